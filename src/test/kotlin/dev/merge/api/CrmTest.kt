/*
 * Checks the crm services through both blocking and async clients against a shared test server. It
 * covers create, update and retrieve round trips, stored classes, types and issues, remote field
 * classes, metadata, passthrough, remote keys and paging. Nested resources take their parent's id
 * as the first path parameter and their own id as the second. Seeded records come from server.put,
 * whose returned id then drives path parameters and list expectations. Async calls are awaited
 * with get(), so failures surface as ExecutionException.
 */
package dev.merge.api

import dev.merge.api.errors.MergeServiceException
import dev.merge.api.models.crm.*
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CrmTest : StandInTest() {
    /**
     * Both service roots are fetched once per test instance and shared by every call in it.
     */
    private val crm = client.crm()
    private val crmAsync = async.crm()

    /**
     * Turns pairs into the map sent as a record's model body or seeded on the server.
     */
    private fun model(vararg fields: Pair<String, Any>) = mapOf(*fields)

    @Test
    fun customObjectsAreCreatedUpdatedAndListed() {
        // Custom objects live under a class, so a class is seeded first and its id passed to every
        // call.
        val classId = server.put("crm/v1/custom-object-classes", model("name" to "Car"))
        val objects = crm.customObjects()
        // Create and list take the class id only; update and retrieve add the object id as a
        // second path parameter.
        val create = CustomObjectCreateParams.builder().addPathParam(classId).putBodyProperty("model", model("color" to "red")).build()
        val id = objects.create(create).model()!!.id()!!
        objects.update(CustomObjectUpdateParams.builder().addPathParam(classId).addPathParam(id).putBodyProperty("model", model("color" to "blue")).build())
        val retrieve = CustomObjectRetrieveParams.builder().addPathParam(classId).addPathParam(id).build()
        assertEquals("blue", objects.retrieve(retrieve).text("color"))
        val asyncObjects = crmAsync.customObjects()
        // The same create params are reused, so the async create adds a second object to the
        // class.
        val asyncId = asyncObjects.create(create).get().model()!!.id()!!
        asyncObjects.update(CustomObjectUpdateParams.builder().addPathParam(classId).addPathParam(asyncId).putBodyProperty("model", model("color" to "green")).build()).get()
        assertEquals("green", asyncObjects.retrieve(CustomObjectRetrieveParams.builder().addPathParam(classId).addPathParam(asyncId).build()).get().text("color"))
        val list = CustomObjectListParams.builder().addPathParam(classId).build()
        // Both objects are listed in creation order, through either client.
        assertEquals(listOf(id, asyncId), objects.list(list).results().ids())
        assertEquals(listOf(id, asyncId), asyncObjects.list(list).get().results().ids())
    }

    @Test
    fun engagementsAreCreatedUpdatedAndListed() {
        // Engagements follow the same pattern without a parent, so update and retrieve take one
        // path parameter.
        val engagements = crm.engagements()
        val id = engagements.create(EngagementCreateParams.builder().putBodyProperty("model", model("subject" to "Call")).build()).model()!!.id()!!
        // The update replaces the subject, and the retrieve must see the new value.
        engagements.update(EngagementUpdateParams.builder().addPathParam(id).putBodyProperty("model", model("subject" to "Visit")).build())
        assertEquals("Visit", engagements.retrieve(EngagementRetrieveParams.builder().addPathParam(id).build()).text("subject"))
        val asyncEngagements = crmAsync.engagements()
        val asyncId = asyncEngagements.create(EngagementCreateParams.builder().putBodyProperty("model", model("subject" to "Mail")).build()).get().model()!!.id()!!
        // The async update is awaited before the retrieve so the check sees the new subject.
        asyncEngagements.update(EngagementUpdateParams.builder().addPathParam(asyncId).putBodyProperty("model", model("subject" to "Note")).build()).get()
        assertEquals("Note", asyncEngagements.retrieve(EngagementRetrieveParams.builder().addPathParam(asyncId).build()).get().text("subject"))
        assertEquals(listOf(id, asyncId), engagements.list(EngagementListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), asyncEngagements.list(EngagementListParams.builder().build()).get().results().ids())
    }

    @Test
    fun opportunitiesAreCreatedUpdatedAndListed() {
        val opportunities = crm.opportunities()
        // The amount is stored as a number, yet text() returns it as the string checked below.
        val id = opportunities.create(OpportunityCreateParams.builder().putBodyProperty("model", model("amount" to 10)).build()).model()!!.id()!!
        opportunities.update(OpportunityUpdateParams.builder().addPathParam(id).putBodyProperty("model", model("amount" to 20)).build())
        assertEquals("20", opportunities.retrieve(OpportunityRetrieveParams.builder().addPathParam(id).build()).text("amount"))
        val asyncOpportunities = crmAsync.opportunities()
        val asyncId = asyncOpportunities.create(OpportunityCreateParams.builder().putBodyProperty("model", model("amount" to 30)).build()).get().model()!!.id()!!
        asyncOpportunities.update(OpportunityUpdateParams.builder().addPathParam(asyncId).putBodyProperty("model", model("amount" to 40)).build()).get()
        assertEquals("40", asyncOpportunities.retrieve(OpportunityRetrieveParams.builder().addPathParam(asyncId).build()).get().text("amount"))
        assertEquals(listOf(id, asyncId), opportunities.list(OpportunityListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), asyncOpportunities.list(OpportunityListParams.builder().build()).get().results().ids())
    }

    @Test
    fun storedClassesTypesAndIssuesAreRead() {
        val classId = server.put("crm/v1/custom-object-classes", model("name" to "Car"))
        // Association types are seeded beneath the class, so retrieving one takes the class id and
        // then the type id.
        val typeId = server.put("crm/v1/custom-object-classes/$classId/association-types", model("name" to "owner"))
        // Engagement types are top-level, so retrieving one needs only its own id.
        val engagementTypeId = server.put("crm/v1/engagement-types", model("name" to "Meeting"))
        val issueId = server.put("crm/v1/issues", model("status" to "RESOLVED"))
        val classes = crm.customObjectClasses()
        assertEquals("Car", classes.retrieve(CustomObjectClassRetrieveParams.builder().addPathParam(classId).build()).text("name"))
        assertEquals(listOf(classId), classes.list(CustomObjectClassListParams.builder().build()).results().ids())
        val types = classes.associationTypes()
        assertEquals("owner", types.retrieve(AssociationTypeRetrieveParams.builder().addPathParam(classId).addPathParam(typeId).build()).text("name"))
        assertEquals(listOf(typeId), types.list(AssociationTypeListParams.builder().addPathParam(classId).build()).results().ids())
        val retrieveType = EngagementTypeRetrieveParams.builder().addPathParam(engagementTypeId).build()
        assertEquals("Meeting", crm.engagementTypes().retrieve(retrieveType).text("name"))
        assertEquals("Meeting", crmAsync.engagementTypes().retrieve(retrieveType).get().text("name"))
        // Each list holds just the one seeded record of its kind.
        assertEquals(listOf(engagementTypeId), crm.engagementTypes().list(EngagementTypeListParams.builder().build()).results().ids())
        assertEquals("RESOLVED", crm.issues().retrieve(IssueRetrieveParams.builder().addPathParam(issueId).build()).text("status"))
        // Issues are checked only by retrieve and list of the seeded record.
        assertEquals(listOf(issueId), crm.issues().list(IssueListParams.builder().build()).results().ids())
    }

    @Test
    fun remoteFieldClassesAreListed() {
        // Remote field classes are seeded per resource, and each list must return only its own
        // class, not the others.
        val engagementClass = server.put("crm/v1/engagements/remote-field-classes", model("display_name" to "Mood"))
        val typeClass = server.put("crm/v1/engagement-types/remote-field-classes", model("display_name" to "Channel"))
        val opportunityClass = server.put("crm/v1/opportunities/remote-field-classes", model("display_name" to "Source"))
        val engagements = EngagementListRemoteFieldClassesParams.builder().build()
        assertEquals(listOf(engagementClass), crm.engagements().listRemoteFieldClasses(engagements).results().ids())
        assertEquals(listOf(engagementClass), crmAsync.engagements().listRemoteFieldClasses(engagements).get().results().ids())
        val types = EngagementTypeListRemoteFieldClassesParams.builder().build()
        assertEquals(listOf(typeClass), crm.engagementTypes().listRemoteFieldClasses(types).results().ids())
        assertEquals(listOf(typeClass), crmAsync.engagementTypes().listRemoteFieldClasses(types).get().results().ids())
        val opportunities = OpportunityListRemoteFieldClassesParams.builder().build()
        assertEquals(listOf(opportunityClass), crm.opportunities().listRemoteFieldClasses(opportunities).results().ids())
        assertEquals(listOf(opportunityClass), crmAsync.opportunities().listRemoteFieldClasses(opportunities).get().results().ids())
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        // The class id is needed to build the path where its custom object is seeded.
        val classId = server.put("crm/v1/custom-object-classes", model("name" to "Car"))
        server.put("crm/v1/custom-object-classes/$classId/custom-objects", model("wheels" to 4))
        server.put("crm/v1/engagements", model("subject" to "Call"))
        server.put("crm/v1/opportunities", model("amount" to 10))
        // A second opportunity that holds only stage makes update metadata differ from create
        // metadata.
        val opportunityId = server.put("crm/v1/opportunities", model("stage" to "won"))
        server.put("crm/v1/leads", model("converted" to false))
        server.put("crm/v1/notes", model("content" to "hi"))
        val customObjects = CustomObjectMetaForCreateParams.builder().addPathParam(classId).build()
        // Because wheels holds 4, the create metadata for that class types it as number, from
        // either client.
        assertEquals("number", crm.customObjects().meta().forCreate(customObjects).type("wheels"))
        assertEquals("number", crmAsync.customObjects().meta().forCreate(customObjects).get().type("wheels"))
        val engagements = EngagementMetaForCreateParams.builder().build()
        assertEquals("string", crm.engagements().meta().forCreate(engagements).type("subject"))
        assertEquals("string", crmAsync.engagements().meta().forCreate(engagements).get().type("subject"))
        // Create metadata for opportunities sees amount from the first seeded opportunity.
        val forCreate = OpportunityMetaForCreateParams.builder().build()
        assertEquals("number", crm.opportunities().meta().forCreate(forCreate).type("amount"))
        assertEquals("number", crmAsync.opportunities().meta().forCreate(forCreate).get().type("amount"))
        val forUpdate = OpportunityMetaForUpdateParams.builder().addPathParam(opportunityId).build()
        // Update metadata covers only the fields of the one opportunity named by the path
        // parameter, so its schema properties are just stage.
        assertEquals(listOf("stage"), crm.opportunities().meta().forUpdate(forUpdate).requestSchema()!!["properties"].fieldNames().asSequence().toList())
        assertEquals("string", crmAsync.opportunities().meta().forUpdate(forUpdate).get().type("stage"))
        assertEquals("boolean", crm.leads().meta().forCreate(LeadMetaForCreateParams.builder().build()).type("converted"))
        assertEquals("string", crm.notes().meta().forCreate(NoteMetaForCreateParams.builder().build()).type("content"))
    }

    @Test
    fun passthroughEchoesTheRequest() {
        // Passthrough sends a method, a path and a raw data string for the server to echo.
        val params = PassthroughRequestSendParams.builder()
            .putBodyProperty("method", "GET")
            .putBodyProperty("path", "/contacts")
            .putBodyProperty("data", "{\"limit\": 1}")
            .build()
        val response = crmAsync.passthrough().send(params).get()
        assertEquals("/contacts", response.path())
        // The echoed method matches the sent one, and the response text equals the data string.
        assertEquals(listOf("GET", "{\"limit\": 1}"), listOf(response.text("method"), response.text("response")))
    }

    @Test
    fun remoteKeyChangesOnRegenerate() {
        val remoteKeys = crmAsync.remoteKeys()
        // Both generate and regenerate go by the name in the body, here ci.
        val key = remoteKeys.generate(RemoteKeyGenerateParams.builder().putBodyProperty("name", "ci").build()).get().key()
        // Regenerating the key named ci must issue a different key than the first generate did.
        val regenerated = remoteKeys.regenerate(RemoteKeyRegenerateParams.builder().putBodyProperty("name", "ci").build()).get().key()
        assertNotEquals(key, regenerated)
        // An unknown name fails the future; get() wraps the service exception in
        // ExecutionException, whose cause carries the 404.
        val unknown = assertThrows<ExecutionException> { remoteKeys.regenerate(RemoteKeyRegenerateParams.builder().putBodyProperty("name", "none").build()).get() }
        assertEquals(404, (unknown.cause as MergeServiceException).statusCode)
    }

    @Test
    fun taskMetadataForCreateAndUpdate() {
        server.put("crm/v1/tasks", model("subject" to "Call back"))
        // The second task has only completed, so its update metadata types completed as boolean
        // and has no type for subject.
        val taskId = server.put("crm/v1/tasks", model("completed" to true))
        val meta = crmAsync.tasks().meta()
        // Create metadata sees the first task's subject field and reports it as a string.
        assertEquals("string", meta.forCreate(TaskMetaForCreateParams.builder().build()).get().type("subject"))
        val forUpdate = meta.forUpdate(TaskMetaForUpdateParams.builder().addPathParam(taskId).build()).get()
        assertEquals(listOf("boolean", null), listOf(forUpdate.type("completed"), forUpdate.type("subject")))
    }

    @Test
    fun asyncPageWalksTheListToItsEnd() {
        // server.put returns ids in seeding order, which the page walk must reproduce.
        val ids = (1..3).map { server.put("crm/v1/engagement-types", model("name" to "T$it")) }
        val seen = mutableListOf<String?>()
        // With three types and a page size of two, the walk sees two pages: first the ids of types
        // one and two, then the third.
        var page: EngagementTypeListPageAsync? =
            crmAsync.engagementTypes().list(EngagementTypeListParams.builder().putQueryParams("page_size", listOf("2")).build()).get()
        while (page != null) {
            seen += page.results().ids()
            // get() waits for the next page, and a null result after the last page ends the loop.
            page = page.getNextPage().get()
        }
        assertEquals(ids, seen)
    }
}
