/*
 * Declares blocking calls that take ticket parameters plus request options and return a
 * MetaResponse directly, with one call for the create case and one for the update case.
 */
package dev.merge.api.services.blocking.ticketing.tickets

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ticketing.TicketMetaForCreateParams
import dev.merge.api.models.ticketing.TicketMetaForUpdateParams

interface MetaService {

    /**
     * Kotlin callers can omit requestOptions, which falls back to
     * RequestOptions.none().
     */
    fun forCreate(
        params: TicketMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse

    /**
     * Like forCreate, Kotlin callers can omit requestOptions here, and it then defaults to
     * RequestOptions.none().
     */
    fun forUpdate(
        params: TicketMetaForUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
