/*
 * Handles custom objects inside a custom object class asynchronously: create, retrieve, update and
 * list, plus lazy access to the meta and generator sub-services. Every path starts with
 * crm/v1/custom-object-classes followed by the class from the first path param, so each params
 * type has to supply it. Each call builds the request, runs it through clientOptions.executeAsync
 * with a handler prepared at construction, and returns the future; list wraps its parsed body in a
 * page.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import dev.merge.api.services.async.crm.customObjects.GeneratorServiceAsync
import dev.merge.api.services.async.crm.customObjects.GeneratorServiceAsyncImpl
import dev.merge.api.services.async.crm.customObjects.MetaServiceAsync
import dev.merge.api.services.async.crm.customObjects.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class CustomObjectServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : CustomObjectServiceAsync {

    /**
     * Must precede the handlers below, which capture it during property initialization.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Both sub-services share clientOptions and are created only on first access.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    private val generators: GeneratorServiceAsync by lazy { GeneratorServiceAsyncImpl(clientOptions) }
    override fun generators(): GeneratorServiceAsync = generators

    private val createHandler: Handler<CustomObjectResponse> =
        jsonHandler<CustomObjectResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST with a JSON body from params.getBody(); for class c1 the path is
     * crm/v1/custom-object-classes/c1/custom-objects.
     */
    override fun create(params: CustomObjectCreateParams, requestOptions: RequestOptions): CompletableFuture<CustomObjectResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<CustomObject> =
        jsonHandler<CustomObject>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Two path params: with c1 and o9 the path becomes
     * crm/v1/custom-object-classes/c1/custom-objects/o9.
     */
    override fun retrieve(params: CustomObjectRetrieveParams, requestOptions: RequestOptions): CompletableFuture<CustomObject> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects", params.getPathParam(1)).build(),
            requestOptions,
            retrieveHandler,
        )

    /**
     * Kept separate from createHandler although both parse CustomObjectResponse, so either can
     * change without touching the other.
     */
    private val updateHandler: Handler<CustomObjectResponse> =
        jsonHandler<CustomObjectResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * PATCH to the same path retrieve uses, carrying a JSON body serialized with the shared
     * jsonMapper.
     */
    override fun update(params: CustomObjectUpdateParams, requestOptions: RequestOptions): CompletableFuture<CustomObjectResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.PATCH, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects", params.getPathParam(1))
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            updateHandler,
        )

    private val listHandler: Handler<CustomObjectListPageAsync.Response> =
        jsonHandler<CustomObjectListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Reads only the class param; the resulting page is built from this service, the original
     * params and the parsed response.
     */
    override fun list(params: CustomObjectListParams, requestOptions: RequestOptions): CompletableFuture<CustomObjectListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "custom-objects").build(),
            requestOptions,
            listHandler,
        ).thenApply { CustomObjectListPageAsync.of(this, params, it) }
}
