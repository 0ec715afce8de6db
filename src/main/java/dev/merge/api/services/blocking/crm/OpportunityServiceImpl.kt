/*
 * Blocking client for CRM opportunities, with create, retrieve, update and two paged listings.
 * Each method builds a request from clientOptions and runs it through clientOptions.execute. It
 * returns the output of a handler that decodes JSON for that method and shares one errorHandler.
 * create and update send params.getBody() as a JSON body, while retrieve and update take the
 * opportunity id from path parameter 0. meta() gives a creation-metadata sub-service that is built
 * on first use.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.crm.opportunities.MetaService
import dev.merge.api.services.blocking.crm.opportunities.MetaServiceImpl

class OpportunityServiceImpl internal constructor(private val clientOptions: ClientOptions) : OpportunityService {

    /**
     * Must be initialized before the handlers below, because Kotlin runs property initializers top
     * to bottom.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * The lazy delegate builds the sub-service once, on the first meta() call. The default mode
     * synchronizes that build.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<OpportunityResponse> =
        jsonHandler<OpportunityResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to crm, v1, opportunities with the serialized body. It returns the decoded
     * OpportunityResponse, not a plain Opportunity.
     */
    override fun create(params: OpportunityCreateParams, requestOptions: RequestOptions): OpportunityResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "opportunities")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Opportunity> =
        jsonHandler<Opportunity>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The opportunity id comes from path parameter 0. For example, id O yields the segments crm,
     * v1, opportunities, O.
     */
    override fun retrieve(params: OpportunityRetrieveParams, requestOptions: RequestOptions): Opportunity =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val updateHandler: Handler<OpportunityResponse> =
        jsonHandler<OpportunityResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * PATCH on the same id-scoped path as retrieve, with the body taken from params.getBody().
     */
    override fun update(params: OpportunityUpdateParams, requestOptions: RequestOptions): OpportunityResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "opportunities", params.getPathParam(0))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<OpportunityListPage.Response> =
        jsonHandler<OpportunityListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * OpportunityListPage.of receives this service and params together with the decoded response.
     */
    override fun list(params: OpportunityListParams, requestOptions: RequestOptions): OpportunityListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities").build(),
            requestOptions,
            listHandler,
        ).let { OpportunityListPage.of(this, params, it) }

    private val listRemoteFieldClassesHandler: Handler<OpportunityListRemoteFieldClassesPage.Response> =
        jsonHandler<OpportunityListRemoteFieldClassesPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The fixed segment remote-field-classes stands where retrieve places an id. The result gets
     * its own page type.
     */
    override fun listRemoteFieldClasses(params: OpportunityListRemoteFieldClassesParams, requestOptions: RequestOptions): OpportunityListRemoteFieldClassesPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).let { OpportunityListRemoteFieldClassesPage.of(this, params, it) }
}
