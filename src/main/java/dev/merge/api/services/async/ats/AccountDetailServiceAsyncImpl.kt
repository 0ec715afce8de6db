/*
 * Implements account-detail retrieval by building a GET request to a fixed path with no path
 * parameter, executing it asynchronously through the client's HTTP client, and turning the
 * response into an AccountDetail. The handlers are created once per service instance from the
 * client's JSON mapper and shared across calls.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AccountDetail
import dev.merge.api.models.ats.AccountDetailRetrieveParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class AccountDetailServiceAsyncImpl
internal constructor(
    private val clientOptions: ClientOptions
) : AccountDetailServiceAsync {

    // Created once at construction and reused by every retrieve call; the typed response handler
    // below depends on it through withErrorHandler.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<AccountDetail> =
        jsonHandler<AccountDetail>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(
        params: AccountDetailRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AccountDetail> {
        // The path is fixed and carries no identifier, so the request is selected only by the
        // query parameters and headers taken from params. Client headers are added before the
        // params headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("ats", "v1", "account-details")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // Because the handler runs in thenApply, a parsing or validation failure surfaces as an
        // exceptionally completed future rather than as an exception from retrieve itself.
        return clientOptions
            .httpClient()
            .executeAsync(request, requestOptions)
            .thenApply { response ->
                retrieveHandler.handle(response).apply {
                    // The per-request setting takes priority whenever it is non-null; only a null
                    // value defers to clientOptions, e.g. a per-request false skips validation
                    // even when the client setting is true.
                    if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                        validate()
                    }
                }
            }
    }
}
