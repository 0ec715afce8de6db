/*
 * Implements the webhook receiver calls as synchronous HTTP requests on the
 * accounting/v1/webhook-receivers path: create sends a POST with a JSON body and list sends a GET.
 * Each call builds a request from client and params data and runs it through the client's HTTP
 * client. It then decodes the response with a prebuilt handler and, if enabled, validates the
 * result.
 */
package dev.merge.api.services.blocking.accounting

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

class WebhookReceiverServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    WebhookReceiverService {

    /**
     * Shared by both response handlers. It must be declared above them because property
     * initializers run top to bottom, and a later declaration would still be null when they are
     * built.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val createHandler: Handler<WebhookReceiver> =
        jsonHandler<WebhookReceiver>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Create a webhook receiver */
    override fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions,
    ): WebhookReceiver {
        // Client-wide headers are added before the per-call headers from params. The body is
        // serialized with the same JSON mapper that decodes responses.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.POST)
                .addPathSegments("accounting", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build()
        return clientOptions.httpClient().execute(request, requestOptions).let { response ->
            createHandler.handle(response).also {
                // A per-call setting wins when set; otherwise the client setting applies. For
                // example, request false with client true skips validation.
                if (requestOptions.getResponseValidation() ?: clientOptions.responseValidation()) {
                    it.validate()
                }
            }
        }
    }

    private val listHandler: Handler<List<WebhookReceiver>> =
        jsonHandler<List<WebhookReceiver>>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Get a list of webhook receivers */
    override fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions,
    ): List<WebhookReceiver> {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().execute(request, requestOptions).let { response ->
            listHandler.handle(response).also {
                if (requestOptions.getResponseValidation() ?: clientOptions.responseValidation()) {
                    // Each decoded receiver is validated in turn, so an empty list passes without
                    // checks.
                    it.forEach { it.validate() }
                }
            }
        }
    }
}
