/*
 * Follows a linked account from link token to account token, listing, deletion with that token and
 * a failing second deletion, then reads issues from seeded data.
 */
package dev.merge.api

import dev.merge.api.client.MergeClientImpl
import dev.merge.api.errors.MergeServiceException
import dev.merge.api.models.AccountDetailsAndActions.AccountDetailsAndActionsIntegration.CategoriesEnum
import dev.merge.api.models.accounting.AccountTokenRetrieveParams
import dev.merge.api.models.hris.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HrisTest : StandInTest() {
    @Test
    fun linkedAccountIsListedUntilDeleted() {
        val create = LinkTokenCreateParams.builder()
            .putBodyProperty("end_user_organization_name", "Acme")
            .putBodyProperty("categories", listOf("hris"))
            .build()
        val linkToken = client.hris().linkToken().create(create).linkToken()!!
        // The account token is fetched through the accounting client. The server drops the first
        // two path segments when routing, so the link token made under hris still resolves.
        val token = client.accounting().accountToken().retrieve(AccountTokenRetrieveParams.builder().addPathParam(linkToken).build()).accountToken()!!
        val linkedAccounts = client.hris().linkedAccounts()
        val listed = linkedAccounts.list(LinkedAccountListParams.builder().build()).results().single()
        assertEquals("Acme", listed.text("end_user_organization_name"))
        assertEquals(listOf(CategoriesEnum.HRIS), listed.validate().integration()!!.categories())
        val delete = LinkedAccountDeleteParams.builder().build()
        // This delete needs a client that sends the real account token, because the server finds
        // the account by its X-Account-Token header, and the default no-account token matches
        // nothing.
        MergeClientImpl(options(token).build()).hris().linkedAccounts().delete(delete)
        assertEquals(emptyList<Any>(), linkedAccounts.list(LinkedAccountListParams.builder().build()).results())
        // The account was removed, so its token no longer maps to an account and the server
        // answers 404.
        assertEquals(404, assertThrows<MergeServiceException> { MergeClientImpl(options(token).build()).hris().linkedAccounts().delete(delete) }.statusCode)
    }

    @Test
    fun issuesAreReadFromStoredData() {
        val id = server.put("hris/v1/issues", mapOf("status" to "ONGOING"))
        val issues = client.hris().issues()
        assertEquals("ONGOING", issues.retrieve(IssueRetrieveParams.builder().addPathParam(id).build()).text("status"))
        assertEquals(listOf(id), issues.list(IssueListParams.builder().build()).results().map { it.id() })
    }
}
