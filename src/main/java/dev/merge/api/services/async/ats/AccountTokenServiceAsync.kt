/*
 * Declares the asynchronous contract for retrieving an ATS account token, returning an
 * AccountToken wrapped in a CompletableFuture so the caller is not blocked while waiting.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AccountToken
import dev.merge.api.models.ats.AccountTokenRetrieveParams
import java.util.concurrent.CompletableFuture

interface AccountTokenServiceAsync {

    /**
     * Kotlin callers can omit requestOptions, which defaults to
     * RequestOptions.none().
     */
    fun retrieve(
        params: AccountTokenRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AccountToken>
}
