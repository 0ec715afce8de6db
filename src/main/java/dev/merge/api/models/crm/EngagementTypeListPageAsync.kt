/*
 * Async page of EngagementType results. It keeps the async service and the original params so
 * getNextPage() can repeat list with the next cursor, returning a future.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.crm.EngagementTypeServiceAsync
import java.util.concurrent.CompletableFuture

class EngagementTypeListPageAsync private constructor(
    private val engagementTypesServiceAsync: EngagementTypeServiceAsync,
    private val params: EngagementTypeListParams,
    private val response: Response,
) {

    fun results(): List<EngagementType> = response.results()

    /**
     * Never returns null itself: without a cursor, it returns a future already completed with
     * null. The identity thenApply only widens the type to nullable so that both branches agree.
     */
    fun getNextPage(): CompletableFuture<EngagementTypeListPageAsync?> =
        response.next()?.let {
            engagementTypesServiceAsync.list(EngagementTypeListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EngagementTypeListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(engagementTypesServiceAsync: EngagementTypeServiceAsync, params: EngagementTypeListParams, response: Response) =
            EngagementTypeListPageAsync(engagementTypesServiceAsync, params, response)
    }

    class Response : ListResponse<EngagementType>(EngagementType::class.java)
}
