/*
 * Runs validate on every remote data item in order, returning nothing; empty lists pass without
 * calls.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object VendorCreditValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(items: List<RemoteData>) {
        items.forEach { item -> item.validate() }
    }
}
