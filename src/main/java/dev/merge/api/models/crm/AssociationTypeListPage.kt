/*
 * Holds one page of association type results with the service and params that fetched it.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.crm.customObjectClasses.AssociationTypeService

class AssociationTypeListPage private constructor(
    private val associationTypesService: AssociationTypeService,
    private val params: AssociationTypeListParams,
    private val response: Response,
) {

    fun results(): List<AssociationType> = response.results()

    /**
     * Returns null when there is no next cursor; otherwise it reissues the list call with copied
     * params plus that cursor.
     */
    fun getNextPage(): AssociationTypeListPage? =
        response.next()?.let { associationTypesService.list(AssociationTypeListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(associationTypesService: AssociationTypeService, params: AssociationTypeListParams, response: Response) =
            AssociationTypeListPage(associationTypesService, params, response)
    }

    /**
     * Supplies the element class at runtime, since the type argument alone is erased.
     */
    class Response : ListResponse<AssociationType>(AssociationType::class.java)
}
