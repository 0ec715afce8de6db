/*
 * Creates, retrieves and lists marketing automations asynchronously under mktg/v1/automations,
 * lists the recipients of one automation, and exposes a lazily built metadata service. Create is
 * the only call that sends a body: the params' body as JSON on a POST. Both list calls map the
 * decoded reply into a page type, together with this service and the params. Every handler is
 * built at construction around one shared error handler.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import dev.merge.api.services.async.marketing.automations.MetaServiceAsync
import dev.merge.api.services.async.marketing.automations.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class AutomationServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AutomationServiceAsync {

    /**
     * Declared before all the handlers, which wrap it while properties initialize from top to
     * bottom.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Created on the first meta() call; later calls reuse that instance.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    private val createHandler: Handler<AutomationResponse> =
        jsonHandler<AutomationResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: AutomationCreateParams, requestOptions: RequestOptions): CompletableFuture<AutomationResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "mktg", "v1", "automations")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Automation> =
        jsonHandler<Automation>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Uses the params' first path parameter as the automation identifier.
     */
    override fun retrieve(params: AutomationRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Automation> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    /**
     * Pages are built only when the request succeeds; on failure, thenApply is skipped and the
     * error propagates.
     */
    private val listHandler: Handler<AutomationListPageAsync.Response> =
        jsonHandler<AutomationListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun list(params: AutomationListParams, requestOptions: RequestOptions): CompletableFuture<AutomationListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations").build(),
            requestOptions,
            listHandler,
        ).thenApply { AutomationListPageAsync.of(this, params, it) }

    /**
     * Decodes into the recipients page's own Response type, which is separate from listHandler's.
     */
    private val listRecipientsHandler: Handler<AutomationListRecipientsPageAsync.Response> =
        jsonHandler<AutomationListRecipientsPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Nests under one automation: an identifier of au1 gives mktg/v1/automations/au1/recipients.
     * The resulting page holds these params, not the list params.
     */
    override fun listRecipients(params: AutomationListRecipientsParams, requestOptions: RequestOptions): CompletableFuture<AutomationListRecipientsPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations", params.getPathParam(0), "recipients").build(),
            requestOptions,
            listRecipientsHandler,
        ).thenApply { AutomationListRecipientsPageAsync.of(this, params, it) }
}
