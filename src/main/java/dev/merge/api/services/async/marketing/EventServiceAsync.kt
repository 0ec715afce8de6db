/*
 * Declares the asynchronous marketing event operations: retrieve one event, list events and list
 * contacts. Each takes a params object plus optional request options, and returns a
 * CompletableFuture instead of blocking.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Event
import dev.merge.api.models.marketing.EventListContactsPageAsync
import dev.merge.api.models.marketing.EventListContactsParams
import dev.merge.api.models.marketing.EventListPageAsync
import dev.merge.api.models.marketing.EventListParams
import dev.merge.api.models.marketing.EventRetrieveParams
import java.util.concurrent.CompletableFuture

interface EventServiceAsync {

    /**
     * The Event arrives through the future, so callers chain on it or join it.
     */
    fun retrieve(
        params: EventRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Event>

    /**
     * Completes with an EventListPageAsync page wrapper rather than a plain collection.
     */
    fun list(
        params: EventListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EventListPageAsync>

    /**
     * Leaving out requestOptions passes RequestOptions.none(), the same default as the other two
     * methods.
     */
    fun listContacts(
        params: EventListContactsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EventListContactsPageAsync>
}
