/*
 * Sends asynchronous create and list requests for webhook receivers under the accounting v1
 * webhook-receivers path and turns each response into model objects. Each method builds an
 * HttpRequest from its params and the shared clientOptions, passes it to the client's
 * executeAsync, and decodes the result in a thenApply stage. The handlers are built once per
 * instance and share one errorHandler.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.WebhookReceiver
import dev.merge.api.models.accounting.WebhookReceiverCreateParams
import dev.merge.api.models.accounting.WebhookReceiverListParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.json
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class WebhookReceiverServiceAsyncImpl(private val clientOptions: ClientOptions) :
    WebhookReceiverServiceAsync {

    /**
     * Built once and shared by both response handlers, so error responses from create and list go
     * through the same handler.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val createHandler: Handler<WebhookReceiver> =
        jsonHandler<WebhookReceiver>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Creates a `WebhookReceiver` object. */
    override fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions
    ): CompletableFuture<WebhookReceiver> {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.POST)
                .addPathSegments("accounting", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build()
        // Decoding runs in a thenApply stage, so an exception thrown by the handler or by validate
        // completes the returned future exceptionally instead of being thrown here.
        return clientOptions.httpClient().executeAsync(request, requestOptions).thenApply { response
            ->
            if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                createHandler.handle(response).apply { validate() }
            } else {
                createHandler.handle(response)
            }
        }
    }

    private val listHandler: Handler<List<WebhookReceiver>> =
        jsonHandler<List<WebhookReceiver>>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Gets a list of `WebhookReceiver` objects. */
    override fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions
    ): CompletableFuture<List<WebhookReceiver>> {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().executeAsync(request, requestOptions).thenApply { response
            ->
            if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                // A list is validated element by element; an empty list passes with nothing
                // checked.
                listHandler.handle(response).apply { forEach { it.validate() } }
            } else {
                listHandler.handle(response)
            }
        }
    }
}
