/*
 * Gives access to the ticket metadata service and nothing else.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.services.blocking.ticketing.tickets.MetaService

interface TicketService {

    fun meta(): MetaService
}
