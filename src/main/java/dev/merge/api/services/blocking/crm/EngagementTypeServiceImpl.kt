/*
 * Read-only blocking client for CRM engagement types. It offers a single-item retrieve and two
 * paged listings, and creates and updates nothing. Each method builds a GET from clientOptions and
 * passes it to clientOptions.execute with its own prebuilt JSON handler. Every handler shares one
 * errorHandler, and all are created at construction and reused.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*

class EngagementTypeServiceImpl internal constructor(private val clientOptions: ClientOptions) : EngagementTypeService {

    // Must stay above the handlers that use it, because Kotlin initializes properties in
    // declaration order.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<EngagementType> =
        jsonHandler<EngagementType>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Takes the engagement type id from path parameter 0 and places it after the engagement-types
    // segment.
    override fun retrieve(params: EngagementTypeRetrieveParams, requestOptions: RequestOptions): EngagementType =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<EngagementTypeListPage.Response> =
        jsonHandler<EngagementTypeListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Returns a page built from this service, the original params and the decoded response.
    override fun list(params: EngagementTypeListParams, requestOptions: RequestOptions): EngagementTypeListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types").build(),
            requestOptions,
            listHandler,
        ).let { EngagementTypeListPage.of(this, params, it) }

    private val listRemoteFieldClassesHandler: Handler<EngagementTypeListRemoteFieldClassesPage.Response> =
        jsonHandler<EngagementTypeListRemoteFieldClassesPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Uses the fixed segment remote-field-classes where retrieve uses an id, and wraps the decoded
    // result in its own page type.
    override fun listRemoteFieldClasses(params: EngagementTypeListRemoteFieldClassesParams, requestOptions: RequestOptions): EngagementTypeListRemoteFieldClassesPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).let { EngagementTypeListRemoteFieldClassesPage.of(this, params, it) }
}
