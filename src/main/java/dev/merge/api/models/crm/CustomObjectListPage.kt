/*
 * Holds one page of custom object results with the service and params that fetched it, so the next
 * page can be requested.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.CustomObjectService

class CustomObjectListPage private constructor(
    private val customObjectsService: CustomObjectService,
    private val params: CustomObjectListParams,
    private val response: Response,
) {

    fun results(): List<CustomObject> = response.results()

    /**
     * Returns null when next() is null; otherwise it copies params, adds the cursor query value
     * and lists again.
     */
    fun getNextPage(): CustomObjectListPage? =
        response.next()?.let { customObjectsService.list(CustomObjectListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(customObjectsService: CustomObjectService, params: CustomObjectListParams, response: Response) =
            CustomObjectListPage(customObjectsService, params, response)
    }

    class Response : ListResponse<CustomObject>(CustomObject::class.java)
}
