/*
 * Fetches the payment creation schema with a GET request and returns the parsed response as a
 * future. The request joins the params' query parameters and headers with the client-wide headers.
 * The client's HTTP client sends it, and the reply passes through a JSON handler chained with the
 * error handler. The parsed response is validated only when response validation is on.
 */
package dev.merge.api.services.async.accounting.payments

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.PaymentMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    MetaServiceAsync {

    /**
     * Built once from the client's JSON mapper and shared by every call on this service.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Returns object schema
     *
     * Fetches the request schema for a specific model.
     */
    override fun forCreate(
        params: PaymentMetaForCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<MetaResponse> {
        // Only the path segment naming payments sets this request apart from the other schema
        // lookups.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "payments", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // A failure during parsing or validation completes the returned future exceptionally.
        return clientOptions.httpClient().executeAsync(request, requestOptions).thenApply { response
            ->
            forCreateHandler.handle(response).also {
                // Per-request setting overrides the client-wide one
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    // When the request leaves responseValidation null, the client-wide setting
                    // decides whether this runs.
                    it.validate()
                }
            }
        }
    }
}
