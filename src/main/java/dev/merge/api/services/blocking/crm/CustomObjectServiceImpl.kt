/*
 * Manages custom objects nested under a CRM custom object class, with blocking calls that all
 * place the class identifier, path parameter 0, after custom-object-classes. Create POSTs and
 * update PATCHes the params' body as JSON, retrieve and update add the object identifier as path
 * parameter 1, and list wraps its reply in a CustomObjectListPage. Handlers are built once around
 * one shared MergeError handler, while meta and generators are created lazily on first access.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.crm.customObjects.GeneratorService
import dev.merge.api.services.blocking.crm.customObjects.GeneratorServiceImpl
import dev.merge.api.services.blocking.crm.customObjects.MetaService
import dev.merge.api.services.blocking.crm.customObjects.MetaServiceImpl

class CustomObjectServiceImpl internal constructor(private val clientOptions: ClientOptions) : CustomObjectService {

    /**
     * Must precede every handler, since each wraps it and initializers run in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val generators: GeneratorService by lazy { GeneratorServiceImpl(clientOptions) }
    override fun generators(): GeneratorService = generators

    private val createHandler: Handler<CustomObjectResponse> =
        jsonHandler<CustomObjectResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * With a first path param of C the POST goes to crm/v1/custom-object-classes/C/custom-objects.
     */
    override fun create(params: CustomObjectCreateParams, requestOptions: RequestOptions): CustomObjectResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<CustomObject> =
        jsonHandler<CustomObject>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Two path params: class C and object O give crm/v1/custom-object-classes/C/custom-objects/O.
     */
    override fun retrieve(params: CustomObjectRetrieveParams, requestOptions: RequestOptions): CustomObject =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects", params.getPathParam(1)).build(),
            requestOptions,
            retrieveHandler,
        )

    /**
     * Kept separate from createHandler although both decode CustomObjectResponse.
     */
    private val updateHandler: Handler<CustomObjectResponse> =
        jsonHandler<CustomObjectResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Targets the same path as retrieve but with PATCH and a JSON body from the params' getBody.
     */
    override fun update(params: CustomObjectUpdateParams, requestOptions: RequestOptions): CustomObjectResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects", params.getPathParam(1))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<CustomObjectListPage.Response> =
        jsonHandler<CustomObjectListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Needs only the class identifier; the decoded Response, this service and the params go to
     * CustomObjectListPage.of.
     */
    override fun list(params: CustomObjectListParams, requestOptions: RequestOptions): CustomObjectListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects").build(),
            requestOptions,
            listHandler,
        ).let { CustomObjectListPage.of(this, params, it) }
}
