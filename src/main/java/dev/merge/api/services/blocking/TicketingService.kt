/*
 * Declares the ticketing sub-services; AttachmentService is imported from the ticketing package,
 * so it is a different type from the ATS AttachmentService.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.ticketing.AttachmentService
import dev.merge.api.services.blocking.ticketing.AvailableActionService
import dev.merge.api.services.blocking.ticketing.CommentService
import dev.merge.api.services.blocking.ticketing.TicketService

interface TicketingService {

    fun attachments(): AttachmentService

    fun availableActions(): AvailableActionService

    fun comments(): CommentService

    fun tickets(): TicketService
}
