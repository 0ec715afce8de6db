/*
 * Async page of Opportunity results. It keeps the async service and original params so
 * getNextPage() can repeat list with the next cursor and return a future.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.crm.OpportunityServiceAsync
import java.util.concurrent.CompletableFuture

class OpportunityListPageAsync private constructor(
    private val opportunitiesServiceAsync: OpportunityServiceAsync,
    private val params: OpportunityListParams,
    private val response: Response,
) {

    fun results(): List<Opportunity> = response.results()

    /**
     * Never returns null itself: with no cursor, it returns a future already completed with null.
     * The identity thenApply only widens the type to nullable so both branches agree.
     */
    fun getNextPage(): CompletableFuture<OpportunityListPageAsync?> =
        response.next()?.let {
            opportunitiesServiceAsync.list(OpportunityListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<OpportunityListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(opportunitiesServiceAsync: OpportunityServiceAsync, params: OpportunityListParams, response: Response) =
            OpportunityListPageAsync(opportunitiesServiceAsync, params, response)
    }

    class Response : ListResponse<Opportunity>(Opportunity::class.java)
}
