/*
 * Holds one page of RemoteFieldClass results along with the service and params that fetched it.
 * Keeping those lets the next page be requested with the same settings. The chain ends when the
 * response has no next cursor.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.blocking.crm.EngagementService

class EngagementListRemoteFieldClassesPage private constructor(
    private val engagementsService: EngagementService,
    private val params: EngagementListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Returns null on the last page, where next() is null. Otherwise it copies params and adds the
     * cursor, so next() "p2" reruns listRemoteFieldClasses with cursor=p2.
     */
    fun getNextPage(): EngagementListRemoteFieldClassesPage? =
        response.next()?.let { engagementsService.listRemoteFieldClasses(EngagementListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(engagementsService: EngagementService, params: EngagementListRemoteFieldClassesParams, response: Response) =
            EngagementListRemoteFieldClassesPage(engagementsService, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
