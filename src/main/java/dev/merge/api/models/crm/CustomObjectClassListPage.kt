/*
 * Holds one page of custom object class results with the service and params that produced it.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.CustomObjectClassService

class CustomObjectClassListPage private constructor(
    private val customObjectClassesService: CustomObjectClassService,
    private val params: CustomObjectClassListParams,
    private val response: Response,
) {

    fun results(): List<CustomObjectClass> = response.results()

    /**
     * Returns null without a next cursor; otherwise it lists again with a copy of params carrying
     * that cursor.
     */
    fun getNextPage(): CustomObjectClassListPage? =
        response.next()?.let { customObjectClassesService.list(CustomObjectClassListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        /**
         * The constructor is private, so this is the only way for outside code to create a page.
         */
        @JvmStatic fun of(customObjectClassesService: CustomObjectClassService, params: CustomObjectClassListParams, response: Response) =
            CustomObjectClassListPage(customObjectClassesService, params, response)
    }

    class Response : ListResponse<CustomObjectClass>(CustomObjectClass::class.java)
}
