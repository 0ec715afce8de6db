/*
 * Holds one page of event results with the async service and params that fetched it. getNextPage
 * gives a future for the following page by reissuing the list call with the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.marketing.EventServiceAsync
import java.util.concurrent.CompletableFuture

class EventListPageAsync private constructor(
    private val eventsServiceAsync: EventServiceAsync,
    private val params: EventListParams,
    private val response: Response,
) {

    fun results(): List<Event> = response.results()

    /**
     * When next() is null, a completed future of null comes back and nothing is sent.
     */
    fun getNextPage(): CompletableFuture<EventListPageAsync?> =
        response.next()?.let {
            // The identity thenApply widens the future to a nullable page type to match the
            // fallback.
            eventsServiceAsync.list(EventListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EventListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(eventsServiceAsync: EventServiceAsync, params: EventListParams, response: Response) =
            EventListPageAsync(eventsServiceAsync, params, response)
    }

    class Response : ListResponse<Event>(Event::class.java)
}
