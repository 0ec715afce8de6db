package dev.merge.api.services.async.accounting.accounts

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.AccountMetaForCreateParams
import java.util.concurrent.CompletableFuture

/**
 * Kotlin callers can call forCreate(params) without request options, which falls back to
 * RequestOptions.none().
 */
interface MetaServiceAsync {

    /** Returns metadata for `Account` POSTs. */
    fun forCreate(
        params: AccountMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<MetaResponse>
}
