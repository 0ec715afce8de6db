/*
 * Implements the purchase order grouping; the purchase order metadata service is built lazily from
 * the shared client options and then reused.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.accounting.purchaseOrders.MetaServiceAsync
import dev.merge.api.services.async.accounting.purchaseOrders.MetaServiceAsyncImpl

class PurchaseOrderServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : PurchaseOrderServiceAsync {

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta
}
