/*
 * Retrieves and lists marketing events, and lists the contacts of one event, using bodiless GETs
 * under mktg/v1/events. The list calls turn the decoded reply into a page type that holds this
 * service and the params. No call sends a body, and there is no metadata accessor. Each handler is
 * fixed at construction and wraps one shared error handler.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class EventServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : EventServiceAsync {

    /**
     * Must be initialized before the handlers that wrap it.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Event> =
        jsonHandler<Event>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * A first path parameter of ev3 gives mktg/v1/events/ev3.
     */
    override fun retrieve(params: EventRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Event> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "events", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<EventListPageAsync.Response> =
        jsonHandler<EventListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Pages are created only on success, since thenApply skips failed futures.
     */
    override fun list(params: EventListParams, requestOptions: RequestOptions): CompletableFuture<EventListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "events").build(),
            requestOptions,
            listHandler,
        ).thenApply { EventListPageAsync.of(this, params, it) }

    /**
     * Decodes into EventListContactsPageAsync.Response, the contact page's own reply type.
     */
    private val listContactsHandler: Handler<EventListContactsPageAsync.Response> =
        jsonHandler<EventListContactsPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The event identifier sits before contacts; for example, ev3 gives
     * mktg/v1/events/ev3/contacts.
     */
    override fun listContacts(params: EventListContactsParams, requestOptions: RequestOptions): CompletableFuture<EventListContactsPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "events", params.getPathParam(0), "contacts").build(),
            requestOptions,
            listContactsHandler,
        ).thenApply { EventListContactsPageAsync.of(this, params, it) }
}
