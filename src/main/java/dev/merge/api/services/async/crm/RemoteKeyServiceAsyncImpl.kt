/*
 * Creates and regenerates remote keys asynchronously. Both calls POST the params' body as JSON,
 * one to crm/v1/remote-keys and the other to crm/v1/remote-keys/regenerate, and decode the reply
 * into a RemoteKey. Each call has its own handler, and both wrap the one error handler built when
 * the service is constructed.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.RemoteKey
import dev.merge.api.models.crm.RemoteKeyGenerateParams
import dev.merge.api.models.crm.RemoteKeyRegenerateParams
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class RemoteKeyServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : RemoteKeyServiceAsync {

    /**
     * Must be initialized before generateHandler and regenerateHandler, which wrap it; Kotlin runs
     * property initializers from top to bottom.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val generateHandler: Handler<RemoteKey> =
        jsonHandler<RemoteKey>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun generate(params: RemoteKeyGenerateParams, requestOptions: RequestOptions): CompletableFuture<RemoteKey> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "remote-keys")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            generateHandler,
        )

    /**
     * Built at construction like generateHandler, even though it is declared after generate; it is
     * a separate handler configured identically.
     */
    private val regenerateHandler: Handler<RemoteKey> =
        jsonHandler<RemoteKey>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Differs from generate only in the extra regenerate path segment and its params type.
     */
    override fun regenerate(params: RemoteKeyRegenerateParams, requestOptions: RequestOptions): CompletableFuture<RemoteKey> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "remote-keys", "regenerate")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            regenerateHandler,
        )
}
