/*
 * Sends a crm passthrough call asynchronously. The params' body is serialized as JSON and sent on
 * a POST to the crm/v1/passthrough path. The reply is decoded into a RemoteResponse by a handler
 * built once when the service is constructed.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.RemoteResponse
import dev.merge.api.models.crm.PassthroughRequestSendParams
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class PassthroughRequestServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : PassthroughRequestServiceAsync {

    /**
     * Wrapped into sendHandler, so it must stay declared above it; Kotlin runs property
     * initializers in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val sendHandler: Handler<RemoteResponse> =
        jsonHandler<RemoteResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Returns the future at once; it completes with the decoded response, or completes
     * exceptionally if execution or decoding fails.
     */
    override fun send(params: PassthroughRequestSendParams, requestOptions: RequestOptions): CompletableFuture<RemoteResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "passthrough")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            sendHandler,
        )
}
