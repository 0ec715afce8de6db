/*
 * Calls validate on each RemoteData entry in list order; an exception ends the loop early.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

/** @see PurchaseOrder.validate */
private object PurchaseOrderValidateRemoteData : (List<RemoteData>) -> Unit {
    override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
