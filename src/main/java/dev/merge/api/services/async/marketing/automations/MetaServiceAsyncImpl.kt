/*
 * Sends the GET request that fetches create-time metadata for marketing automations and returns it
 * as a CompletableFuture of MetaResponse, decoded by a JSON handler built once per service
 * instance.
 */
package dev.merge.api.services.async.marketing.automations

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.AutomationMetaForCreateParams
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : MetaServiceAsync {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Built once at construction and reused by every forCreate call; errorHandler must stay
     * declared above it because property initializers run in declaration order.
     */
    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(params: AutomationMetaForCreateParams, requestOptions: RequestOptions): CompletableFuture<MetaResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations", "meta", "post").build(),
            requestOptions,
            forCreateHandler,
        )
}
