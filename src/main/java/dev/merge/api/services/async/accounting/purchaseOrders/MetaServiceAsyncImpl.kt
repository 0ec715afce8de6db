/*
 * Implements the purchase-order create-metadata call by building a GET request from the client
 * options and the params, sending it through the client's HTTP client without blocking, and
 * parsing the reply into a MetaResponse. Both handlers are built once when the service is
 * constructed and reused by every call.
 */
package dev.merge.api.services.async.accounting.purchaseOrders

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.PurchaseOrderMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl
internal constructor(
    private val clientOptions: ClientOptions
) : MetaServiceAsync {

    // Built once from the client's JSON mapper and passed to withErrorHandler below, so the
    // response handler and any later handlers share this one instance.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(
        params: PurchaseOrderMetaForCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<MetaResponse> {
        // Query parameters come only from params, while headers come from both sources: the
        // client-wide headers are added first and the params headers after them.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "purchase-orders", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // Parsing happens inside thenApply, so an exception from the handler or from validate
        // completes the returned future exceptionally instead of being thrown to the caller of
        // forCreate.
        return clientOptions
            .httpClient()
            .executeAsync(request, requestOptions)
            .thenApply { response ->
                forCreateHandler.handle(response).apply {
                    // A non-null per-request responseValidation setting wins; null falls back to
                    // the client-wide setting, so a null per-request value with a client setting
                    // of true still validates.
                    if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                        validate()
                    }
                }
            }
    }
}
