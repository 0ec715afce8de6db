/*
 * Checks the ats services through both the blocking and the async client, covering attachment and
 * activity round trips, metadata field types, available actions and account details for a linked
 * account. Both clients talk to the same test server. A record created by one client therefore
 * shows up in the other's retrieve and list results, in creation order.
 */
package dev.merge.api

import dev.merge.api.client.MergeClientAsyncImpl
import dev.merge.api.models.ats.*
import dev.merge.api.models.hris.LinkTokenCreateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AtsTest : StandInTest() {
    @Test
    fun attachmentIsCreatedRetrievedAndListed() {
        val attachments = client.ats().attachments()
        val asyncAttachments = async.ats().attachments()
        val create = AttachmentCreateParams.builder().putBodyProperty("model", mapOf("file_name" to "cv.pdf")).build()
        // The id is read from the model nested in the create response.
        val id = attachments.create(create).model()!!.id()!!
        val retrieve = AttachmentRetrieveParams.builder().addPathParam(id).build()
        assertEquals("cv.pdf", attachments.retrieve(retrieve).text("file_name"))
        // The async client reads back the attachment that the blocking one created.
        assertEquals("cv.pdf", asyncAttachments.retrieve(retrieve).get().text("file_name"))
        val asyncId = asyncAttachments.create(create).get().model()!!.id()
        // Both clients list the two attachments in the order they were created.
        assertEquals(listOf(id, asyncId), attachments.list(AttachmentListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), asyncAttachments.list(AttachmentListParams.builder().build()).get().results().ids())
    }

    @Test
    fun activityIsCreatedRetrievedAndListed() {
        val activities = async.ats().activities()
        val create = ActivityCreateParams.builder().putBodyProperty("model", mapOf("subject" to "Call")).build()
        // This round trip uses only the async client, and each step waits on get().
        val id = activities.create(create).get().model()!!.id()!!
        assertEquals("Call", activities.retrieve(ActivityRetrieveParams.builder().addPathParam(id).build()).get().text("subject"))
        assertEquals(listOf(id), activities.list(ActivityListParams.builder().build()).get().results().ids())
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        server.put("ats/v1/candidates", mapOf("first_name" to "Ada"))
        server.put("ats/v1/interviews", mapOf("start_at" to "2026-01-01"))
        server.put("ats/v1/activities", mapOf("visibility" to "PUBLIC"))
        server.put("ats/v1/attachments", mapOf("size" to 3))
        // Each expected type follows the seeded JSON value: text gives string, and a number gives
        // number.
        assertEquals("string", client.ats().candidates().meta().forCreate(CandidateMetaForCreateParams.builder().build()).type("first_name"))
        assertEquals("string", client.ats().interviews().meta().forCreate(InterviewMetaForCreateParams.builder().build()).type("start_at"))
        assertEquals("string", async.ats().activities().meta().forCreate(ActivityMetaForCreateParams.builder().build()).get().type("visibility"))
        val attachmentMeta = AttachmentMetaForCreateParams.builder().build()
        assertEquals("number", client.ats().attachments().meta().forCreate(attachmentMeta).type("size"))
        assertEquals("number", async.ats().attachments().meta().forCreate(attachmentMeta).get().type("size"))
    }

    @Test
    fun availableActionsNameTheStoredCollections() {
        server.put("ats/v1/candidates", mapOf("first_name" to "Ada"))
        server.put("ats/v1/jobs", mapOf("name" to "Engineer"))
        // A crm lead is seeded so the check proves that only ats collections are named, in the
        // order candidates then jobs.
        server.put("crm/v1/leads", mapOf("name" to "Not ats"))
        val actions = async.ats().availableActions().retrieve(AvailableActionRetrieveParams.builder().build()).get()
        assertEquals(listOf("candidates", "jobs"), actions.availableModelOperations().map { it.modelName() })
    }

    @Test
    fun accountDetailsAndTokenAnswerForALinkedAccount() {
        val create = LinkTokenCreateParams.builder().putBodyProperty("end_user_email_address", "a@acme.test").build()
        // The async ats service exchanges the link token from the hris service for an account
        // token.
        val linkToken = client.hris().linkToken().create(create).linkToken()!!
        val token = async.ats().accountToken().retrieve(AccountTokenRetrieveParams.builder().addPathParam(linkToken).build()).get().accountToken()!!
        // A second async client built with that token answers account details with the email given
        // at link time.
        val details = MergeClientAsyncImpl(options(token).build()).ats().accountDetails().retrieve(AccountDetailRetrieveParams.builder().build()).get()
        assertEquals("a@acme.test", details.text("end_user_email_address"))
    }
}
