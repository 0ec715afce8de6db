/*
 * Holds one page of engagement results with the service and params that fetched it, so later pages
 * reuse both.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.EngagementService

class EngagementListPage private constructor(
    private val engagementsService: EngagementService,
    private val params: EngagementListParams,
    private val response: Response,
) {

    fun results(): List<Engagement> = response.results()

    /**
     * Returns null without a next cursor; otherwise it sends copied params plus that cursor as the
     * cursor query value.
     */
    fun getNextPage(): EngagementListPage? =
        response.next()?.let { engagementsService.list(EngagementListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(engagementsService: EngagementService, params: EngagementListParams, response: Response) =
            EngagementListPage(engagementsService, params, response)
    }

    class Response : ListResponse<Engagement>(Engagement::class.java)
}
