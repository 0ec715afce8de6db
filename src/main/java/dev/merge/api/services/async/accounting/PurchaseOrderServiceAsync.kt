/*
 * Exposes the metadata service for purchase orders through a single accessor.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.services.async.accounting.purchaseOrders.MetaServiceAsync

interface PurchaseOrderServiceAsync {

    fun meta(): MetaServiceAsync
}
