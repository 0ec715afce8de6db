/*
 * Holds one page of RemoteFieldClass results for opportunities, plus the blocking service and
 * params that produced it. Paging reruns listRemoteFieldClasses with the same params and the next
 * cursor.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.blocking.crm.OpportunityService

class OpportunityListRemoteFieldClassesPage private constructor(
    private val opportunitiesService: OpportunityService,
    private val params: OpportunityListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Null once next() is null. Otherwise a copy of params gains the cursor, e.g. next() "p2"
     * fetches the page at cursor=p2.
     */
    fun getNextPage(): OpportunityListRemoteFieldClassesPage? =
        response.next()?.let { opportunitiesService.listRemoteFieldClasses(OpportunityListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(opportunitiesService: OpportunityService, params: OpportunityListRemoteFieldClassesParams, response: Response) =
            OpportunityListRemoteFieldClassesPage(opportunitiesService, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
