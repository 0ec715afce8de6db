/*
 * Declares the asynchronous contract for retrieving ATS account details, where the result arrives
 * as an AccountDetail inside a CompletableFuture rather than being returned directly.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AccountDetail
import dev.merge.api.models.ats.AccountDetailRetrieveParams
import java.util.concurrent.CompletableFuture

interface AccountDetailServiceAsync {

    /**
     * Kotlin callers can omit requestOptions, which defaults to
     * RequestOptions.none().
     */
    fun retrieve(
        params: AccountDetailRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AccountDetail>
}
