package dev.merge.api.services.async.accounting.payments

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.PaymentMetaForCreateParams
import java.util.concurrent.CompletableFuture

/**
 * Asynchronous access to the payment create schema; each call returns a future instead of blocking
 * the calling thread.
 */
interface MetaServiceAsync {

    /**
     * @param requestOptions Request-specific configuration.
     *
     * Returns object schema
     *
     * Fetches the request schema for a specific model.
     */
    fun forCreate(
        params: PaymentMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
