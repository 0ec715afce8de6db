/*
 * Supplies the tickets MetaServiceImpl, built from the same client options on the first meta()
 * call and returned unchanged afterwards.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ticketing.tickets.MetaService
import dev.merge.api.services.blocking.ticketing.tickets.MetaServiceImpl

class TicketServiceImpl internal constructor(private val clientOptions: ClientOptions) : TicketService {

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
