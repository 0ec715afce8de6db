/*
 * Retrieves ticketing's available actions with a GET to ticketing, v1, available-actions and
 * decodes the reply into an AvailableAction. No path parameter is read, so only what params carry
 * beyond the path shapes the request. The handler that pairs the decoder with the error handler is
 * built once per instance.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AvailableAction
import dev.merge.api.models.ticketing.AvailableActionRetrieveParams
import dev.merge.api.services.*

class AvailableActionServiceImpl internal constructor(private val clientOptions: ClientOptions) : AvailableActionService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<AvailableAction> =
        jsonHandler<AvailableAction>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: AvailableActionRetrieveParams, requestOptions: RequestOptions): AvailableAction =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ticketing", "v1", "available-actions").build(),
            requestOptions,
            retrieveHandler,
        )
}
