/*
 * Declares the asynchronous contract for fetching the metadata that describes creating a purchase
 * order, delivering the MetaResponse through a CompletableFuture instead of blocking the caller.
 */
package dev.merge.api.services.async.accounting.purchaseOrders

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.PurchaseOrderMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /**
     * Kotlin callers can omit requestOptions, which then defaults to
     * RequestOptions.none().
     */
    fun forCreate(
        params: PurchaseOrderMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
