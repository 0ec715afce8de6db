/*
 * Calls validate on each RemoteData entry in list order; an empty list does nothing, and an
 * exception stops the loop.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object InvoiceValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(it: List<RemoteData>) {
        it.forEach { it.validate() }
    }
}
