/*
 * Wraps one page of issue results with the blocking service and params that fetched it, so
 * getNextPage can repeat the same list call with the response's next cursor.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Issue
import dev.merge.api.services.blocking.hris.IssueService

class IssueListPage private constructor(
    private val issuesService: IssueService,
    private val params: IssueListParams,
    private val response: Response,
) {

    fun results(): List<Issue> = response.results()

    /**
     * Returns null when the response carries no next cursor; otherwise makes one blocking list
     * call for the following page.
     */
    fun getNextPage(): IssueListPage? =
        response.next()?.let { issuesService.list(IssueListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(issuesService: IssueService, params: IssueListParams, response: Response) =
            IssueListPage(issuesService, params, response)
    }

    class Response : ListResponse<Issue>(Issue::class.java)
}
