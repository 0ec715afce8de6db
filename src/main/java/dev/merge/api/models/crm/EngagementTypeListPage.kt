/*
 * Holds one page of EngagementType results with the service and params that fetched it.
 * getNextPage() repeats the list call with the response's next cursor until none remains.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.EngagementTypeService

class EngagementTypeListPage private constructor(
    private val engagementTypesService: EngagementTypeService,
    private val params: EngagementTypeListParams,
    private val response: Response,
) {

    fun results(): List<EngagementType> = response.results()

    /**
     * Null when next() is null; otherwise params are copied and the cursor is added, so next()
     * "p2" calls list with cursor=p2.
     */
    fun getNextPage(): EngagementTypeListPage? =
        response.next()?.let { engagementTypesService.list(EngagementTypeListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(engagementTypesService: EngagementTypeService, params: EngagementTypeListParams, response: Response) =
            EngagementTypeListPage(engagementTypesService, params, response)
    }

    class Response : ListResponse<EngagementType>(EngagementType::class.java)
}
