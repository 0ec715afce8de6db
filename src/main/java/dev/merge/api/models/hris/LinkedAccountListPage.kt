/*
 * Holds one page of linked-account results with the blocking service and params that produced it.
 * getNextPage chains to the following page by reissuing the list call with a cursor.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.ListResponse
import dev.merge.api.models.AccountDetailsAndActions
import dev.merge.api.services.blocking.hris.LinkedAccountService

class LinkedAccountListPage private constructor(
    private val linkedAccountsService: LinkedAccountService,
    private val params: LinkedAccountListParams,
    private val response: Response,
) {

    fun results(): List<AccountDetailsAndActions> = response.results()

    /**
     * With no next cursor this is the last page and null comes back; otherwise from(params) seeds
     * a new builder and the cursor is put as a one-element list.
     */
    fun getNextPage(): LinkedAccountListPage? =
        response.next()?.let { linkedAccountsService.list(LinkedAccountListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(linkedAccountsService: LinkedAccountService, params: LinkedAccountListParams, response: Response) =
            LinkedAccountListPage(linkedAccountsService, params, response)
    }

    class Response : ListResponse<AccountDetailsAndActions>(AccountDetailsAndActions::class.java)
}
