/*
 * Creates, retrieves and lists marketing actions asynchronously under mktg/v1/actions, and exposes
 * a lazily created action metadata service. Create POSTs the params' body as JSON, while retrieve
 * and list are bodiless GETs. The list future is mapped into an ActionListPageAsync that holds
 * this service, the params and the decoded reply. All three handlers wrap the same error handler.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import dev.merge.api.services.async.marketing.actions.MetaServiceAsync
import dev.merge.api.services.async.marketing.actions.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class ActionServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : ActionServiceAsync {

    /**
     * Has to stay above the handlers, which wrap it as properties initialize in order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Built once, on the first meta() call, under Kotlin's synchronized lazy.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    private val createHandler: Handler<ActionResponse> =
        jsonHandler<ActionResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: ActionCreateParams, requestOptions: RequestOptions): CompletableFuture<ActionResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "mktg", "v1", "actions")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Action> =
        jsonHandler<Action>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The action's identifier is the params' first path parameter; for example, a1 gives
     * mktg/v1/actions/a1.
     */
    override fun retrieve(params: ActionRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Action> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "actions", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<ActionListPageAsync.Response> =
        jsonHandler<ActionListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The page is built only on success, because thenApply is skipped when the future fails.
     */
    override fun list(params: ActionListParams, requestOptions: RequestOptions): CompletableFuture<ActionListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "actions").build(),
            requestOptions,
            listHandler,
        ).thenApply { ActionListPageAsync.of(this, params, it) }
}
