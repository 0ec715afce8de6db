/*
 * Reads CRM engagement types asynchronously: retrieve fetches one type by id, list returns a page
 * of types, and listRemoteFieldClasses returns a page of their remote field classes. No method
 * sends a body; each builds a GET from params and fixed segments, runs it through
 * clientOptions.executeAsync with a handler prepared at construction, and returns the future, with
 * the list methods wrapping the parsed body in a page.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.*
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class EngagementTypeServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : EngagementTypeServiceAsync {

    /**
     * Must stay above the handlers, which each capture it when the instance's properties are
     * initialized.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<EngagementType> =
        jsonHandler<EngagementType>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The first path param fills the segment after engagement-types, so id 3 gives
     * crm/v1/engagement-types/3.
     */
    override fun retrieve(params: EngagementTypeRetrieveParams, requestOptions: RequestOptions): CompletableFuture<EngagementType> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<EngagementTypeListPageAsync.Response> =
        jsonHandler<EngagementTypeListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Once the GET completes normally, the parsed response is combined with this service and the
     * original params to form the page.
     */
    override fun list(params: EngagementTypeListParams, requestOptions: RequestOptions): CompletableFuture<EngagementTypeListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types").build(),
            requestOptions,
            listHandler,
        ).thenApply { EngagementTypeListPageAsync.of(this, params, it) }

    /**
     * Built once like the other handlers, but it parses the remote field class page response
     * instead of engagement types.
     */
    private val listRemoteFieldClassesHandler: Handler<EngagementTypeListRemoteFieldClassesPageAsync.Response> =
        jsonHandler<EngagementTypeListRemoteFieldClassesPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The fixed remote-field-classes segment sits where retrieve places a type id, so no path
     * param is read here.
     */
    override fun listRemoteFieldClasses(params: EngagementTypeListRemoteFieldClassesParams, requestOptions: RequestOptions): CompletableFuture<EngagementTypeListRemoteFieldClassesPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "engagement-types", "remote-field-classes").build(),
            requestOptions,
            listRemoteFieldClassesHandler,
        ).thenApply { EngagementTypeListRemoteFieldClassesPageAsync.of(this, params, it) }
}
