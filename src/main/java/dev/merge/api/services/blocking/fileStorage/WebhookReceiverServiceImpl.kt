/*
 * Sends blocking HTTP calls to the file-storage webhook-receiver path. create sends a POST with a
 * JSON body, and list sends a GET to the same path. Both build the request from the params' query
 * parameters and headers plus the client-wide headers, then run it through the client's HTTP
 * client. The response is decoded by a handler built once per instance from the client's JSON
 * mapper, and the result may then be validated.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.WebhookReceiver
import dev.merge.api.models.fileStorage.WebhookReceiverCreateParams
import dev.merge.api.models.fileStorage.WebhookReceiverListParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.json
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

/**
 * Holds only the client options, and every handler and request here is derived from them, so the
 * instance keeps no per-call state.
 */
class WebhookReceiverServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    WebhookReceiverService {

    /**
     * One error handler, built from the client's JSON mapper, is shared by both response handlers
     * below.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Decodes the create response as a single WebhookReceiver, with the shared error handler
     * attached.
     */
    private val createHandler: Handler<WebhookReceiver> =
        jsonHandler<WebhookReceiver>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Decodes the list response as a JSON array of WebhookReceiver rather than one object.
     */
    private val listHandler: Handler<List<WebhookReceiver>> =
        jsonHandler<List<WebhookReceiver>>(clientOptions.jsonMapper())
            .withErrorHandler(errorHandler)

    /** Creates a new Webhook Receiver. */
    override fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions,
    ): WebhookReceiver {
        // post /filestorage/v1/webhook-receivers
        val request =
            HttpRequest.builder()
                .method(HttpMethod.POST)
                .addPathSegments("filestorage", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers)
                .putAllHeaders(params.getHeaders())
                .body(
                    json(
                        clientOptions.jsonMapper(),
                        params.getBody(),
                    )
                )
                .build()
        return clientOptions.httpClient.execute(request, requestOptions).let { response ->
            createHandler.handle(response).also {
                // A non-null per-request setting overrides the client default; for example, null
                // on the request with true on the client still validates.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation) {
                    it.validate()
                }
            }
        }
    }

    /** Returns a list of Webhook Receivers. */
    override fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions,
    ): List<WebhookReceiver> {
        // get /filestorage/v1/webhook-receivers
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("filestorage", "v1", "webhook-receivers")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers)
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient.execute(request, requestOptions).let { response ->
            listHandler.handle(response).also {
                if (requestOptions.responseValidation ?: clientOptions.responseValidation) {
                    // Validation runs on each element in turn, so an empty list validates nothing
                    // and returns as is.
                    it.forEach { receiver -> receiver.validate() }
                }
            }
        }
    }
}
