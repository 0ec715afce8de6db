/*
 * Creates, retrieves and lists marketing contacts asynchronously under mktg/v1/contacts, and
 * exposes a lazily created contact metadata service. Create POSTs the params' body as JSON, while
 * retrieve and list are bodiless GETs. Retrieve decodes into the Contact model from the shared
 * models package, because the explicit import takes precedence over the marketing star import. The
 * list future is mapped into a ContactListPageAsync.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Contact
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import dev.merge.api.services.async.marketing.contacts.MetaServiceAsync
import dev.merge.api.services.async.marketing.contacts.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class ContactServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : ContactServiceAsync {

    /**
     * Must stay above the handlers that wrap it, since initializers run in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Because creation is lazy, the metadata service exists only once meta() has been called.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    private val createHandler: Handler<ContactResponse> =
        jsonHandler<ContactResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: ContactCreateParams, requestOptions: RequestOptions): CompletableFuture<ContactResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "mktg", "v1", "contacts")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Contact> =
        jsonHandler<Contact>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The contact identifier comes from the params' first path parameter; for example, c7 gives
     * mktg/v1/contacts/c7.
     */
    override fun retrieve(params: ContactRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Contact> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "contacts", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<ContactListPageAsync.Response> =
        jsonHandler<ContactListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * thenApply builds the page from this service, the params and the decoded reply, and it is
     * skipped if the request fails.
     */
    override fun list(params: ContactListParams, requestOptions: RequestOptions): CompletableFuture<ContactListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "contacts").build(),
            requestOptions,
            listHandler,
        ).thenApply { ContactListPageAsync.of(this, params, it) }
}
