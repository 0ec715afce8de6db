/*
 * Runs validate on each RemoteData in list order; an empty list does nothing.
 */
package dev.merge.api.models.hris

import dev.merge.api.models.RemoteData

private object TaxValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
