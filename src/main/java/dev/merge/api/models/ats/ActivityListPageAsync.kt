/*
 * Holds one page of activity results plus the async service and params that fetched it, so that
 * the next page can be requested with the response's cursor.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.ats.ActivityServiceAsync
import java.util.concurrent.CompletableFuture

class ActivityListPageAsync private constructor(
    private val activitiesServiceAsync: ActivityServiceAsync,
    private val params: ActivityListParams,
    private val response: Response,
) {

    fun results(): List<Activity> = response.results()

    /**
     * Without a cursor the service is not called, and the result is an already completed future
     * holding null.
     */
    fun getNextPage(): CompletableFuture<ActivityListPageAsync?> =
        response.next()?.let {
            // thenApply only changes the future's type to the nullable page, so that both branches
            // fit the declared return type.
            activitiesServiceAsync.list(ActivityListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<ActivityListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(activitiesServiceAsync: ActivityServiceAsync, params: ActivityListParams, response: Response) =
            ActivityListPageAsync(activitiesServiceAsync, params, response)
    }

    class Response : ListResponse<Activity>(Activity::class.java)
}
