/*
 * Blocking client for CRM engagements. Each public method builds a request from clientOptions,
 * runs it through clientOptions.execute and returns what the matching handler produces. Every
 * handler is a JSON handler for that method's result type, wrapped with the one shared
 * errorHandler. All handlers are built once, when the service is constructed, and reused on every
 * call. create and update attach params.getBody() as a JSON body, and the two list methods wrap
 * the decoded response in a page object. meta() hands out a sub-service for creation metadata that
 * is built on first use.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.crm.engagements.MetaService
import dev.merge.api.services.blocking.crm.engagements.MetaServiceImpl

class EngagementServiceImpl internal constructor(private val clientOptions: ClientOptions) : EngagementService {

    /**
     * Declared before every handler below because Kotlin runs property initializers in declaration
     * order. If it were placed lower, it would still be null when withErrorHandler reads it.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Built from the same clientOptions on the first call to meta() and reused after that.
     * Kotlin's default lazy synchronizes that first build, so concurrent callers get one instance.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<EngagementResponse> =
        jsonHandler<EngagementResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST with the segments crm, v1, engagements and the serialized params body. It returns the
     * decoded EngagementResponse, not a bare Engagement.
     */
    override fun create(params: EngagementCreateParams, requestOptions: RequestOptions): EngagementResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "engagements")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Engagement> =
        jsonHandler<Engagement>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: EngagementRetrieveParams, requestOptions: RequestOptions): Engagement =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val updateHandler: Handler<EngagementResponse> =
        jsonHandler<EngagementResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Uses PATCH on the same id-scoped path as retrieve, with a JSON body taken from
     * params.getBody().
     */
    override fun update(params: EngagementUpdateParams, requestOptions: RequestOptions): EngagementResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "engagements", params.getPathParam(0))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<EngagementListPage.Response> =
        jsonHandler<EngagementListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * EngagementListPage.of receives this service and params along with the decoded response, so
     * the page keeps references to both.
     */
    override fun list(params: EngagementListParams, requestOptions: RequestOptions): EngagementListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements").build(),
            requestOptions,
            listHandler,
        ).let { EngagementListPage.of(this, params, it) }

    private val listRemoteFieldClassesHandler: Handler<EngagementListRemoteFieldClassesPage.Response> =
        jsonHandler<EngagementListRemoteFieldClassesPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The literal segment remote-field-classes sits where retrieve puts an id. For example,
     * retrieve with id E sends crm, v1, engagements, E, while this call sends crm, v1,
     * engagements, remote-field-classes.
     */
    override fun listRemoteFieldClasses(params: EngagementListRemoteFieldClassesParams, requestOptions: RequestOptions): EngagementListRemoteFieldClassesPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagements", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).let { EngagementListRemoteFieldClassesPage.of(this, params, it) }
}
