/*
 * Fetches the available ATS actions asynchronously with a single GET, parsing the reply through a
 * handler built once from the JSON mapper and the shared error handler.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AvailableAction
import dev.merge.api.models.ats.AvailableActionRetrieveParams
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class AvailableActionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AvailableActionServiceAsync {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<AvailableAction> =
        jsonHandler<AvailableAction>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Unlike the other retrieve methods here, no path param is read; the path is always
     * ats/v1/available-actions, and the rest of the request comes from params and requestOptions.
     */
    override fun retrieve(params: AvailableActionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<AvailableAction> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "available-actions").build(),
            requestOptions,
            retrieveHandler,
        )
}
