/*
 * Checks ticketing attachments, the available-actions list, and create and update metadata against
 * a server that is seeded fresh in each test.
 */
package dev.merge.api

import dev.merge.api.errors.MergeServiceException
import dev.merge.api.models.ticketing.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TicketingTest : StandInTest() {
    private val ticketing = client.ticketing()

    @Test
    fun attachmentIsCreatedRetrievedAndListed() {
        val attachments = ticketing.attachments()
        val id = attachments.create(AttachmentCreateParams.builder().putBodyProperty("model", mapOf("file_name" to "log.txt")).build()).model()!!.id()!!
        assertEquals("log.txt", attachments.retrieve(AttachmentRetrieveParams.builder().addPathParam(id).build()).text("file_name"))
        assertEquals(listOf(id), attachments.list(AttachmentListParams.builder().build()).results().ids())
    }

    @Test
    fun availableActionsNameTheStoredCollections() {
        server.put("ticketing/v1/tickets", mapOf("name" to "Broken"))
        // The server names each stored collection under ticketing/v1 by its first path segment, so
        // tickets, the only seeded collection, is the only name returned.
        val actions = ticketing.availableActions().retrieve(AvailableActionRetrieveParams.builder().build())
        assertEquals(listOf("tickets"), actions.availableModelOperations().map { it.modelName() })
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        server.put("ticketing/v1/comments", mapOf("body" to "Thanks"))
        server.put("ticketing/v1/attachments", mapOf("file_name" to "log.txt"))
        val ticket = server.put("ticketing/v1/tickets", mapOf("priority" to 1))
        assertEquals("string", ticketing.comments().meta().forCreate(CommentMetaForCreateParams.builder().build()).type("body"))
        assertEquals("string", ticketing.attachments().meta().forCreate(AttachmentMetaForCreateParams.builder().build()).type("file_name"))
        val meta = ticketing.tickets().meta()
        assertEquals("number", meta.forCreate(TicketMetaForCreateParams.builder().build()).type("priority"))
        // Update metadata describes only the ticket whose id follows patch in the path, so
        // priority is read from that one object.
        assertEquals("number", meta.forUpdate(TicketMetaForUpdateParams.builder().addPathParam(ticket).build()).type("priority"))
        val unknown = TicketMetaForUpdateParams.builder().addPathParam("unknown").build()
        // No stored ticket has the id unknown, so the server answers 404 and the sync client
        // throws.
        assertEquals(404, assertThrows<MergeServiceException> { meta.forUpdate(unknown) }.statusCode)
    }
}
