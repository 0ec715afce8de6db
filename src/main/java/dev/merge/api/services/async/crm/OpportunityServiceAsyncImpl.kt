/*
 * Handles CRM opportunities asynchronously: create and update send JSON bodies, retrieve reads one
 * opportunity by id, and two list methods return page objects for opportunities and for their
 * remote field classes. Each method builds a request from params and fixed path segments, runs it
 * through clientOptions.executeAsync with a handler prepared when the service is constructed, and
 * returns the future; the list methods then wrap the parsed response in a page together with this
 * service and the params.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.async.crm.opportunities.MetaServiceAsync
import dev.merge.api.services.async.crm.opportunities.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class OpportunityServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : OpportunityServiceAsync {

    /**
     * Every handler below receives this one instance, so it has to be declared before them to be
     * initialized in time.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Created from the shared clientOptions on the first meta() call and returned unchanged
     * afterwards.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    /**
     * Handlers are created once per service and reused, each joining a JSON parser for its
     * response type with the shared errorHandler.
     */
    private val createHandler: Handler<OpportunityResponse> =
        jsonHandler<OpportunityResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to crm/v1/opportunities carrying params.getBody() serialized with the shared
     * jsonMapper.
     */
    override fun create(params: OpportunityCreateParams, requestOptions: RequestOptions): CompletableFuture<OpportunityResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "opportunities")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Opportunity> =
        jsonHandler<Opportunity>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The opportunity id is the first path param; for id 88 the path is crm/v1/opportunities/88.
     */
    override fun retrieve(params: OpportunityRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Opportunity> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    /**
     * Parses the same type as createHandler but is kept as its own instance, so create and update
     * can be changed separately.
     */
    private val updateHandler: Handler<OpportunityResponse> =
        jsonHandler<OpportunityResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * PATCH to the same per-id path as retrieve, so params must supply both the id and the body to
     * send.
     */
    override fun update(params: OpportunityUpdateParams, requestOptions: RequestOptions): CompletableFuture<OpportunityResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "opportunities", params.getPathParam(0))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<OpportunityListPageAsync.Response> =
        jsonHandler<OpportunityListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Page construction runs only after normal completion and gets this service, the original
     * params and the parsed response.
     */
    override fun list(params: OpportunityListParams, requestOptions: RequestOptions): CompletableFuture<OpportunityListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities").build(),
            requestOptions,
            listHandler,
        ).thenApply { OpportunityListPageAsync.of(this, params, it) }

    /**
     * Parses the remote field class page response, a different type from the opportunity list.
     */
    private val listRemoteFieldClassesHandler: Handler<OpportunityListRemoteFieldClassesPageAsync.Response> =
        jsonHandler<OpportunityListRemoteFieldClassesPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * remote-field-classes is a fixed segment where retrieve would place an id, and no path param
     * is read; the reply is wrapped in its own page type.
     */
    override fun listRemoteFieldClasses(params: OpportunityListRemoteFieldClassesParams, requestOptions: RequestOptions): CompletableFuture<OpportunityListRemoteFieldClassesPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).thenApply { OpportunityListRemoteFieldClassesPageAsync.of(this, params, it) }
}
