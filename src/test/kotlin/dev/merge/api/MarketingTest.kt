/*
 * Exercises the marketing client's automations, contacts, actions, users, emails and events
 * through both the sync and async clients, which share one server per test. Objects are either
 * created through a client and read back, or seeded with server.put and then retrieved or listed.
 * Recipients and event contacts are seeded under their parent's path and listed as nested
 * collections. The metadata checks rely on the server inferring each field's type from the values
 * stored in that collection.
 */
package dev.merge.api

import dev.merge.api.models.marketing.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MarketingTest : StandInTest() {
    /**
     * Resolved once per test instance from the sync and async clients, which point at the same
     * server.
     */
    private val marketing = client.marketing()
    private val marketingAsync = async.marketing()

    @Test
    fun automationsAreCreatedRetrievedAndListed() {
        // The same params object serves both creates. The server strips any id from the model and
        // assigns a fresh UUID each time, so two distinct automations result.
        val create = AutomationCreateParams.builder().putBodyProperty("model", mapOf("name" to "Welcome")).build()
        val id = marketing.automations().create(create).model()!!.id()!!
        val asyncId = marketingAsync.automations().create(create).get().model()!!.id()
        val retrieve = AutomationRetrieveParams.builder().addPathParam(id).build()
        assertEquals("Welcome", marketing.automations().retrieve(retrieve).text("name"))
        assertEquals("Welcome", marketingAsync.automations().retrieve(retrieve).get().text("name"))
        // Both ids appear in creation order, because the async create was awaited with get before
        // the list call.
        assertEquals(listOf(id, asyncId), marketing.automations().list(AutomationListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), marketingAsync.automations().list(AutomationListParams.builder().build()).get().results().ids())
    }

    @Test
    fun contactsAreCreatedRetrievedAndListed() {
        val create = ContactCreateParams.builder().putBodyProperty("model", mapOf("email_addresses" to listOf(mapOf("email_address" to "a@b.test")))).build()
        val id = marketing.contacts().create(create).model()!!.id()!!
        val asyncId = marketingAsync.contacts().create(create).get().model()!!.id()
        val retrieve = ContactRetrieveParams.builder().addPathParam(id).build()
        // validate parses the raw JSON into the typed contact and exposes the nested
        // email_addresses list.
        assertEquals("a@b.test", marketing.contacts().retrieve(retrieve).validate().emailAddresses().single().emailAddress())
        assertEquals(id, marketingAsync.contacts().retrieve(retrieve).get().id())
        assertEquals(listOf(id, asyncId), marketing.contacts().list(ContactListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), marketingAsync.contacts().list(ContactListParams.builder().build()).get().results().ids())
    }

    @Test
    fun actionsAreCreatedRetrievedAndListed() {
        // Only the async client is used here, and each call is awaited with get before the next
        // one uses its result.
        val actions = marketingAsync.actions()
        val id = actions.create(ActionCreateParams.builder().putBodyProperty("model", mapOf("name" to "Send")).build()).get().model()!!.id()!!
        assertEquals("Send", actions.retrieve(ActionRetrieveParams.builder().addPathParam(id).build()).get().text("name"))
        assertEquals(listOf(id), actions.list(ActionListParams.builder().build()).get().results().ids())
    }

    @Test
    fun recipientsAndEventContactsAreListedFromStoredData() {
        val automation = server.put("mktg/v1/automations", mapOf("name" to "Welcome"))
        val email = server.put("mktg/v1/emails", mapOf("subject" to "Hi"))
        val event = server.put("mktg/v1/events", mapOf("type" to "OPEN"))
        // Each recipient lives in a collection keyed by its parent's path, such as
        // mktg/v1/automations/<id>/recipients, so it is listed only under that parent and never in
        // the top-level automation list.
        val a = server.put("mktg/v1/automations/$automation/recipients", mapOf("first_name" to "A"))
        val b = server.put("mktg/v1/emails/$email/recipients", mapOf("first_name" to "B"))
        val c = server.put("mktg/v1/events/$event/contacts", mapOf("first_name" to "C"))
        val automationRecipients = AutomationListRecipientsParams.builder().addPathParam(automation).build()
        // The nested collection under this automation holds only the record put above, so the list
        // is just a.
        assertEquals(listOf(a), marketing.automations().listRecipients(automationRecipients).results().ids())
        assertEquals(listOf(a), marketingAsync.automations().listRecipients(automationRecipients).get().results().ids())
        val emailRecipients = EmailListRecipientsParams.builder().addPathParam(email).build()
        assertEquals(listOf(b), marketing.emails().listRecipients(emailRecipients).results().ids())
        assertEquals(listOf(b), marketingAsync.emails().listRecipients(emailRecipients).get().results().ids())
        // Event contacts follow the same nested pattern, mktg/v1/events/<id>/contacts, and are
        // read here only through the async client.
        assertEquals(listOf(c), marketingAsync.events().listContacts(EventListContactsParams.builder().addPathParam(event).build()).get().results().ids())
    }

    @Test
    fun usersEmailsAndEventsAreReadFromStoredData() {
        val user = server.put("mktg/v1/users", mapOf("name" to "Ann"))
        val email = server.put("mktg/v1/emails", mapOf("subject" to "Hi"))
        val event = server.put("mktg/v1/events", mapOf("type" to "OPEN"))
        // Users exist only through server.put, so retrieve and list here read data that no client
        // call created.
        assertEquals("Ann", marketing.users().retrieve(UserRetrieveParams.builder().addPathParam(user).build()).text("name"))
        assertEquals(listOf(user), marketing.users().list(UserListParams.builder().build()).results().ids())
        val retrieveEmail = EmailRetrieveParams.builder().addPathParam(email).build()
        assertEquals("Hi", marketing.emails().retrieve(retrieveEmail).text("subject"))
        assertEquals("Hi", marketingAsync.emails().retrieve(retrieveEmail).get().text("subject"))
        assertEquals(listOf(email), marketing.emails().list(EmailListParams.builder().build()).results().ids())
        assertEquals(listOf(email), marketingAsync.emails().list(EmailListParams.builder().build()).get().results().ids())
        assertEquals("OPEN", marketingAsync.events().retrieve(EventRetrieveParams.builder().addPathParam(event).build()).get().text("type"))
        assertEquals(listOf(event), marketingAsync.events().list(EventListParams.builder().build()).get().results().ids())
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        server.put("mktg/v1/automations", mapOf("name" to "Welcome"))
        // An empty list still gives an array node, so phone_numbers is described as array, and
        // true below gives boolean.
        server.put("mktg/v1/contacts", mapOf("phone_numbers" to listOf<Any>()))
        server.put("mktg/v1/actions", mapOf("enabled" to true))
        val automations = AutomationMetaForCreateParams.builder().build()
        assertEquals("string", marketing.automations().meta().forCreate(automations).type("name"))
        assertEquals("string", marketingAsync.automations().meta().forCreate(automations).get().type("name"))
        val contacts = ContactMetaForCreateParams.builder().build()
        assertEquals("array", marketing.contacts().meta().forCreate(contacts).type("phone_numbers"))
        assertEquals("array", marketingAsync.contacts().meta().forCreate(contacts).get().type("phone_numbers"))
        assertEquals("boolean", marketingAsync.actions().meta().forCreate(ActionMetaForCreateParams.builder().build()).get().type("enabled"))
    }
}
