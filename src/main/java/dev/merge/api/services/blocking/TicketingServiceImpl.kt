/*
 * Hands out ticketing sub-services built lazily from the shared ClientOptions, caching each so
 * repeated calls return the same object. The wildcard import makes AttachmentServiceImpl here the
 * ticketing one, not the ATS class.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ticketing.*

class TicketingServiceImpl internal constructor(private val clientOptions: ClientOptions) : TicketingService {

    private val attachments: AttachmentService by lazy { AttachmentServiceImpl(clientOptions) }
    override fun attachments(): AttachmentService = attachments

    private val availableActions: AvailableActionService by lazy { AvailableActionServiceImpl(clientOptions) }
    override fun availableActions(): AvailableActionService = availableActions

    private val comments: CommentService by lazy { CommentServiceImpl(clientOptions) }
    override fun comments(): CommentService = comments

    private val tickets: TicketService by lazy { TicketServiceImpl(clientOptions) }
    override fun tickets(): TicketService = tickets
}
