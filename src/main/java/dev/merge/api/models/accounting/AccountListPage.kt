/*
 * One page of account results. It keeps the service and parameters that produced it, so the next
 * page can be fetched from the same query.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Account
import dev.merge.api.services.blocking.accounting.AccountService

class AccountListPage private constructor(
    private val accountsService: AccountService,
    private val params: AccountListParams,
    private val response: Response,
) {

    fun results(): List<Account> = response.results()

    /**
     * Returns null when next is absent or null. Otherwise it reissues the list with cursor set to
     * next, so a next of "abc" replaces any cursor already in params while other query params
     * carry over.
     */
    fun getNextPage(): AccountListPage? =
        response.next()?.let { accountsService.list(AccountListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(accountsService: AccountService, params: AccountListParams, response: Response) =
            AccountListPage(accountsService, params, response)
    }

    class Response : ListResponse<Account>(Account::class.java)
}
