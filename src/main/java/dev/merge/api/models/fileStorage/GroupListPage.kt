/*
 * Holds one page of Group results with the blocking service and params that fetched it.
 * getNextPage() repeats list with the next cursor until none remains.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.fileStorage.GroupService

class GroupListPage private constructor(
    private val groupsService: GroupService,
    private val params: GroupListParams,
    private val response: Response,
) {

    fun results(): List<Group> = response.results()

    /**
     * Null when next() is null; otherwise next() "p2" requests list with cursor=p2.
     */
    fun getNextPage(): GroupListPage? =
        response.next()?.let { groupsService.list(GroupListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(groupsService: GroupService, params: GroupListParams, response: Response) =
            GroupListPage(groupsService, params, response)
    }

    class Response : ListResponse<Group>(Group::class.java)
}
