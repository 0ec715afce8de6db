/*
 * Handles CRM engagements asynchronously: create and update send JSON bodies, retrieve reads one
 * engagement by id, and two list methods return page objects, one for engagements and one for
 * remote field classes. Every method builds its request from params and fixed path segments, runs
 * it with clientOptions.executeAsync and a handler made at construction, and returns the future;
 * the list methods add a thenApply step that wraps the parsed response.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.async.crm.engagements.MetaServiceAsync
import dev.merge.api.services.async.crm.engagements.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class EngagementServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : EngagementServiceAsync {

    /**
     * Declared first because every handler below passes it to withErrorHandler while the instance
     * is being initialized.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * The metadata sub-service is created from the same clientOptions only when meta() is first
     * called.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    /**
     * Each handler is constructed once and shared by all calls, so per-call work is limited to
     * building and sending the request.
     */
    private val createHandler: Handler<EngagementResponse> =
        jsonHandler<EngagementResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to crm/v1/engagements with the body serialized from params.getBody() by the shared
     * jsonMapper.
     */
    override fun create(params: EngagementCreateParams, requestOptions: RequestOptions): CompletableFuture<EngagementResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "engagements")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Engagement> =
        jsonHandler<Engagement>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The engagement id comes from the first path param; id 15 gives crm/v1/engagements/15.
     */
    override fun retrieve(params: EngagementRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Engagement> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    /**
     * Parses the same response type as createHandler but is its own instance, so the two methods
     * stay independent.
     */
    private val updateHandler: Handler<EngagementResponse> =
        jsonHandler<EngagementResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * PATCH to the same per-id path retrieve uses, with a JSON body, so params must carry both the
     * id and the changed fields.
     */
    override fun update(params: EngagementUpdateParams, requestOptions: RequestOptions): CompletableFuture<EngagementResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "engagements", params.getPathParam(0))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<EngagementListPageAsync.Response> =
        jsonHandler<EngagementListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The page factory is called only on normal completion and receives this service, the original
     * params and the parsed response.
     */
    override fun list(params: EngagementListParams, requestOptions: RequestOptions): CompletableFuture<EngagementListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements").build(),
            requestOptions,
            listHandler,
        ).thenApply { EngagementListPageAsync.of(this, params, it) }

    /**
     * Parses a response type distinct from the engagement list, since the reply describes remote
     * field classes rather than engagements.
     */
    private val listRemoteFieldClassesHandler: Handler<EngagementListRemoteFieldClassesPageAsync.Response> =
        jsonHandler<EngagementListRemoteFieldClassesPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * remote-field-classes is a fixed segment in the position where retrieve puts an engagement
     * id, and its reply becomes a separate page type built from this service and the params.
     */
    override fun listRemoteFieldClasses(params: EngagementListRemoteFieldClassesParams, requestOptions: RequestOptions): CompletableFuture<EngagementListRemoteFieldClassesPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).thenApply { EngagementListRemoteFieldClassesPageAsync.of(this, params, it) }
}
