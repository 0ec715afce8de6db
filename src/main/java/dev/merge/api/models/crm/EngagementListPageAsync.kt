/*
 * Holds one page of engagement results plus the async service and params used to fetch it, so the
 * next page can follow the response's cursor.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.crm.EngagementServiceAsync
import java.util.concurrent.CompletableFuture

class EngagementListPageAsync private constructor(
    private val engagementsServiceAsync: EngagementServiceAsync,
    private val params: EngagementListParams,
    private val response: Response,
) {

    fun results(): List<Engagement> = response.results()

    /**
     * A missing cursor means no request is made and the caller gets a completed future holding
     * null.
     */
    fun getNextPage(): CompletableFuture<EngagementListPageAsync?> =
        response.next()?.let {
            // The identity thenApply only retypes the future to the nullable page so it matches
            // the elvis branch.
            engagementsServiceAsync.list(EngagementListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EngagementListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(engagementsServiceAsync: EngagementServiceAsync, params: EngagementListParams, response: Response) =
            EngagementListPageAsync(engagementsServiceAsync, params, response)
    }

    class Response : ListResponse<Engagement>(Engagement::class.java)
}
