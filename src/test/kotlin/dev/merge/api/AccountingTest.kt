/*
 * Checks the accounting services end to end against the test server held by the base class,
 * covering create, retrieve and list round trips, metadata, account tokens, webhook receivers,
 * errors, validation and paging. Records are either created through the client or seeded with
 * server.put, whose returned id then serves as a path parameter. Several tests compare the
 * blocking client with its async twin and wait on each async result with get().
 */
package dev.merge.api

import dev.merge.api.client.MergeClientImpl
import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.errors.MergeInvalidDataException
import dev.merge.api.errors.MergeServiceException
import dev.merge.api.models.accounting.*
import dev.merge.api.models.hris.LinkTokenCreateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertDoesNotThrow
import org.junit.jupiter.api.assertThrows

class AccountingTest : StandInTest() {
    private val accounts = client.accounting().accounts()

    /**
     * Wraps an id as the only path parameter of a retrieve request.
     */
    private fun retrieve(id: String) = AccountRetrieveParams.builder().addPathParam(id).build()

    @Test
    fun createdAccountComesBackByIdAndInTheList() {
        val params = AccountCreateParams.builder().putBodyProperty("model", mapOf("name" to "Cash")).build()
        val id = accounts.create(params).model()!!.id()!!
        assertEquals("Cash", accounts.retrieve(retrieve(id)).text("name"))
        // Expecting exactly one id means the account list has to start empty in each test.
        assertEquals(listOf(id), accounts.list(AccountListParams.builder().build()).results().map { it.id() })
    }

    @Test
    fun createdInvoiceComesBackByIdAndInTheList() {
        val invoices = client.accounting().invoices()
        val params = InvoiceCreateParams.builder().putBodyProperty("model", mapOf("number" to "INV-1")).build()
        val id = invoices.create(params).model()!!.id()!!
        assertEquals("INV-1", invoices.retrieve(InvoiceRetrieveParams.builder().addPathParam(id).build()).text("number"))
        assertEquals(listOf(id), invoices.list(InvoiceListParams.builder().build()).results().map { it.id() })
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        // One record per collection gives each metadata call a field whose JSON type it must
        // report.
        server.put("accounting/v1/accounts", mapOf("name" to "Cash", "balance" to 10))
        server.put("accounting/v1/invoices", mapOf("paid" to true))
        server.put("accounting/v1/journal-entries", mapOf("memo" to "m"))
        server.put("accounting/v1/payments", mapOf("total_amount" to 5))
        server.put("accounting/v1/purchase-orders", mapOf("lines" to listOf<Any>()))
        val accountMeta = accounts.meta().forCreate(AccountMetaForCreateParams.builder().build())
        assertEquals("number", accountMeta.type("balance"))
        val asyncAccounting = async.accounting()
        // The blocking and async calls must yield the same request schema for the same stored
        // data.
        assertEquals(accountMeta.requestSchema(), asyncAccounting.accounts().meta().forCreate(AccountMetaForCreateParams.builder().build()).get().requestSchema())
        assertEquals("boolean", client.accounting().invoices().meta().forCreate(InvoiceMetaForCreateParams.builder().build()).type("paid"))
        assertEquals("string", asyncAccounting.journalEntries().meta().forCreate(JournalEntryMetaForCreateParams.builder().build()).get().type("memo"))
        assertEquals("number", asyncAccounting.payments().meta().forCreate(PaymentMetaForCreateParams.builder().build()).get().type("total_amount"))
        assertEquals("array", asyncAccounting.purchaseOrders().meta().forCreate(PurchaseOrderMetaForCreateParams.builder().build()).get().type("lines"))
    }

    @Test
    fun linkedAccountAnswersAccountTokenAndDetails() {
        // A link token made through the hris service is exchanged below for an account token,
        // which is then sent as the x-account-token header.
        val linkToken = client.hris().linkToken().create(LinkTokenCreateParams.builder().putBodyProperty("end_user_origin_id", "org-1").build()).linkToken()!!
        val token = client.accounting().accountToken().retrieve(AccountTokenRetrieveParams.builder().addPathParam(linkToken).build()).accountToken()!!
        val details = client.accounting().accountDetails()
        val withToken = AccountDetailRetrieveParams.builder().putHeaders("x-account-token", listOf(token)).build()
        assertEquals("org-1", details.retrieve(withToken).text("end_user_origin_id"))
        // Without that header the details lookup ends in a 404 service exception.
        assertEquals(404, assertThrows<MergeServiceException> { details.retrieve(AccountDetailRetrieveParams.builder().build()) }.statusCode)
    }

    @Test
    fun webhookReceiversAreCreatedThenListed() {
        val params = WebhookReceiverCreateParams.builder().putBodyProperty("event", "Invoice.added").build()
        assertEquals("Invoice.added", client.accounting().webhookReceivers().create(params).event())
        async.accounting().webhookReceivers().create(WebhookReceiverCreateParams.builder().putBodyProperty("event", "Account.added").build()).get()
        val listed = async.accounting().webhookReceivers().list(WebhookReceiverListParams.builder().build()).get()
        // Receivers come back in creation order whichever client created them, and both clients
        // list the same events.
        assertEquals(listOf("Invoice.added", "Account.added"), listed.map { it.event() })
        assertEquals(listed.map { it.event() }, client.accounting().webhookReceivers().list(WebhookReceiverListParams.builder().build()).map { it.event() })
    }

    @Test
    fun errorStatusRaisesServiceExceptionWithTheStatus() {
        // This client is built with only the base URL, and its list call is expected to fail with
        // status 401.
        val withoutKey = MergeClientImpl(ClientOptions.builder().baseUrl(baseUrl).build())
        assertEquals(401, assertThrows<MergeServiceException> { withoutKey.accounting().accounts().list(AccountListParams.builder().build()) }.statusCode)
        val unknown = assertThrows<MergeServiceException> { accounts.retrieve(retrieve("unknown")) }
        assertEquals(404, unknown.statusCode)
        assertEquals("Not found.", unknown.error.detail())
        // A retrieve that lacks its path parameter fails with IllegalStateException instead of a
        // service exception.
        assertThrows<IllegalStateException> { accounts.retrieve(AccountRetrieveParams.builder().build()) }
    }

    @Test
    fun pathSegmentsAreEncoded() {
        // The stored id holds a space and an ampersand, so the lookup matches only if it reaches
        // the server as one intact path segment.
        server.put("accounting/v1/accounts", mapOf("id" to "cash & bank 1", "name" to "Cash"))
        assertEquals("Cash", accounts.retrieve(retrieve("cash & bank 1")).text("name"))
    }

    @Test
    fun wrongTypeRaisesOnlyWhenValidationIsOn() {
        // A phone_numbers string where a list belongs makes the decoded account invalid only when
        // validation is checked.
        val params = retrieve(server.put("accounting/v1/accounts", mapOf("phone_numbers" to "not a list")))
        val on = RequestOptions.builder().responseValidation(true).build()
        val off = RequestOptions.builder().responseValidation(false).build()
        val validating = MergeClientImpl(options().responseValidation(true).build()).accounting().accounts()
        // Outcomes: the default client does no check; the request option on throws; the client
        // option on throws; the request option off overrides the client and passes.
        assertDoesNotThrow { accounts.retrieve(params) }
        assertThrows<MergeInvalidDataException> { accounts.retrieve(params, on) }
        assertThrows<MergeInvalidDataException> { validating.retrieve(params) }
        assertDoesNotThrow { validating.retrieve(params, off) }
    }

    @Test
    fun nextPageWalksTheListToItsEnd() {
        val ids = (1..3).map { server.put("accounting/v1/accounts", mapOf("name" to "A$it")) }
        // A page size of one spreads three accounts over three pages, and getNextPage returns null
        // after the last.
        var page: AccountListPage? = accounts.list(AccountListParams.builder().putQueryParams("page_size", listOf("1")).build())
        val seen = mutableListOf<String?>()
        while (page != null) {
            seen += page.results().map { it.id() }
            page = page.getNextPage()
        }
        assertEquals(ids, seen)
    }
}
