/*
 * Holds one page of Opportunity results with the blocking service and params that fetched it.
 * getNextPage() repeats list with the response's next cursor until none remains.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.OpportunityService

class OpportunityListPage private constructor(
    private val opportunitiesService: OpportunityService,
    private val params: OpportunityListParams,
    private val response: Response,
) {

    fun results(): List<Opportunity> = response.results()

    /**
     * Null on the last page. Otherwise params are copied and the cursor is added, so next() "p2"
     * requests list with cursor=p2.
     */
    fun getNextPage(): OpportunityListPage? =
        response.next()?.let { opportunitiesService.list(OpportunityListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(opportunitiesService: OpportunityService, params: OpportunityListParams, response: Response) =
            OpportunityListPage(opportunitiesService, params, response)
    }

    class Response : ListResponse<Opportunity>(Opportunity::class.java)
}
