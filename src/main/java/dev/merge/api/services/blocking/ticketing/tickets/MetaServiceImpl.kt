/*
 * Fetches ticket metadata for two request kinds: creating a ticket and updating one existing
 * ticket. Both send a GET through clientOptions.execute with a MetaResponse decoder built once per
 * instance, each paired with the shared error handler declared above them.
 */
package dev.merge.api.services.blocking.ticketing.tickets

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ticketing.TicketMetaForCreateParams
import dev.merge.api.models.ticketing.TicketMetaForUpdateParams
import dev.merge.api.services.*

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    // Declared first because both handlers attach it while initializing.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(params: TicketMetaForCreateParams, requestOptions: RequestOptions): MetaResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ticketing", "v1", "tickets", "meta", "post").build(),
            requestOptions,
            forCreateHandler,
        )

    private val forUpdateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Unlike forCreate, this call needs the target ticket's id: the first path parameter follows
    // meta and patch, so ticket t1 gives ticketing, v1, tickets, meta, patch, t1.
    override fun forUpdate(params: TicketMetaForUpdateParams, requestOptions: RequestOptions): MetaResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ticketing", "v1", "tickets", "meta", "patch", params.getPathParam(0)).build(),
            requestOptions,
            forUpdateHandler,
        )
}
