/*
 * Sends contact requests under the mktg, v1, contacts path segments and decodes each JSON reply
 * into a model. Every method builds a request from its params, passes it with the caller's
 * RequestOptions and a prebuilt handler to clientOptions.execute, and returns what that handler
 * decodes. The handlers are made once per instance and all share one error handler. The nested
 * contact metadata service is built only on the first meta() call.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Contact
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.marketing.contacts.MetaService
import dev.merge.api.services.blocking.marketing.contacts.MetaServiceImpl

class ContactServiceImpl internal constructor(private val clientOptions: ClientOptions) : ContactService {

    /**
     * Must stay above the handlers that use it, because property initializers run top to bottom.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<ContactResponse> =
        jsonHandler<ContactResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The body is params.getBody() serialized with the same mapper that later decodes the reply.
     */
    override fun create(params: ContactCreateParams, requestOptions: RequestOptions): ContactResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "mktg", "v1", "contacts")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Contact> =
        jsonHandler<Contact>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: ContactRetrieveParams, requestOptions: RequestOptions): Contact =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "contacts", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<ContactListPage.Response> =
        jsonHandler<ContactListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun list(params: ContactListParams, requestOptions: RequestOptions): ContactListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "contacts").build(),
            requestOptions,
            listHandler,
        ).let { ContactListPage.of(this, params, it) }
}
