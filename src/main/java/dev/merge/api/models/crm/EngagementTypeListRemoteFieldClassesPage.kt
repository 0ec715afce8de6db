/*
 * Holds one page of RemoteFieldClass results for engagement types, together with the blocking
 * service and params that produced it. Paging reruns listRemoteFieldClasses with the same params
 * plus the response's next cursor.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.blocking.crm.EngagementTypeService

class EngagementTypeListRemoteFieldClassesPage private constructor(
    private val engagementTypesService: EngagementTypeService,
    private val params: EngagementTypeListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Null once next() is null, ending iteration. Otherwise a copy of params gains the cursor,
     * e.g. next() "p2" fetches the page at cursor=p2.
     */
    fun getNextPage(): EngagementTypeListRemoteFieldClassesPage? =
        response.next()?.let { engagementTypesService.listRemoteFieldClasses(EngagementTypeListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(engagementTypesService: EngagementTypeService, params: EngagementTypeListRemoteFieldClassesParams, response: Response) =
            EngagementTypeListRemoteFieldClassesPage(engagementTypesService, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
