/*
 * Runs validate on each RemoteData in list order; an exception from one ends the loop.
 */
package dev.merge.api.models.hris

import dev.merge.api.models.RemoteData

private object EarningValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
