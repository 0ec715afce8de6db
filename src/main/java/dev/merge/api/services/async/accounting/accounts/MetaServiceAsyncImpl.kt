/*
 * Fetches, asynchronously, the metadata for creating an Account by sending a GET to the accounting
 * v1 accounts meta post path. forCreate builds the request from the params' query parameters and
 * headers plus the client-wide headers, runs it through executeAsync, and decodes the body with a
 * handler created once per instance and composed with the shared errorHandler.
 */
package dev.merge.api.services.async.accounting.accounts

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.AccountMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl constructor(private val clientOptions: ClientOptions) :
    MetaServiceAsync {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Returns metadata for `Account` POSTs. */
    override fun forCreate(
        params: AccountMetaForCreateParams,
        requestOptions: RequestOptions
    ): CompletableFuture<MetaResponse> {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "accounts", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().executeAsync(request, requestOptions).thenApply { response
            ->
            if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                forCreateHandler.handle(response).apply { validate() }
            } else {
                forCreateHandler.handle(response)
            }
        }
    }
}
