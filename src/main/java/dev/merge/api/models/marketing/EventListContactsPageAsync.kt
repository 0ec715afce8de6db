/*
 * Holds one page of Contact results from an event's contact listing with the async service and
 * params that fetched it. getNextPage returns a future for the following page by repeating
 * listContacts with the response's next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.async.marketing.EventServiceAsync
import java.util.concurrent.CompletableFuture

class EventListContactsPageAsync private constructor(
    private val eventsServiceAsync: EventServiceAsync,
    private val params: EventListContactsParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * A null next() yields a completed future holding null, so the last page starts no request.
     */
    fun getNextPage(): CompletableFuture<EventListContactsPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the future as nullable to match completedFuture(null)
            // in the elvis.
            eventsServiceAsync.listContacts(EventListContactsParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EventListContactsPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(eventsServiceAsync: EventServiceAsync, params: EventListContactsParams, response: Response) =
            EventListContactsPageAsync(eventsServiceAsync, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
