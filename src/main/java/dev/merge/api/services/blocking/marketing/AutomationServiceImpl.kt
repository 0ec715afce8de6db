/*
 * Blocking client for marketing automations. It offers create, retrieve, a paged list, a paged
 * list of one automation's recipients, and a creation-metadata sub-service built on first use.
 * Each method builds a request under the mktg, v1 segments from clientOptions and runs it through
 * clientOptions.execute. The handler for each method is built at construction and shares one
 * errorHandler. create sends params.getBody() as JSON, and the two list methods wrap results in
 * pages holding this service and params.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.marketing.automations.MetaService
import dev.merge.api.services.blocking.marketing.automations.MetaServiceImpl

class AutomationServiceImpl internal constructor(private val clientOptions: ClientOptions) : AutomationService {

    /**
     * Must come before the handlers, because Kotlin initializes properties in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Built on the first meta() call and reused; the default lazy mode synchronizes that first
     * build.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<AutomationResponse> =
        jsonHandler<AutomationResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to mktg, v1, automations with the serialized body. It returns an AutomationResponse.
     */
    override fun create(params: AutomationCreateParams, requestOptions: RequestOptions): AutomationResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "mktg", "v1", "automations")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Automation> =
        jsonHandler<Automation>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The automation id comes from path parameter 0.
     */
    override fun retrieve(params: AutomationRetrieveParams, requestOptions: RequestOptions): Automation =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<AutomationListPage.Response> =
        jsonHandler<AutomationListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * AutomationListPage.of receives this service, params and the decoded response.
     */
    override fun list(params: AutomationListParams, requestOptions: RequestOptions): AutomationListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations").build(),
            requestOptions,
            listHandler,
        ).let { AutomationListPage.of(this, params, it) }

    private val listRecipientsHandler: Handler<AutomationListRecipientsPage.Response> =
        jsonHandler<AutomationListRecipientsPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Nested under one automation: for example, id M gives the segments mktg, v1, automations, M,
     * recipients. The result is wrapped in its own page type.
     */
    override fun listRecipients(params: AutomationListRecipientsParams, requestOptions: RequestOptions): AutomationListRecipientsPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "automations", params.getPathParam(0), "recipients").build(),
            requestOptions,
            listRecipientsHandler,
        ).let { AutomationListRecipientsPage.of(this, params, it) }
}
