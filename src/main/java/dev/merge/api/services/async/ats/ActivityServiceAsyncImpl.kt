/*
 * Sends ATS activity calls asynchronously: create posts a JSON body, retrieve fetches one activity
 * by id, and list fetches a page. Each method builds a request from its params and fixed path
 * segments, passes it to clientOptions.executeAsync with a handler prepared at construction, and
 * returns the resulting future; list then wraps the parsed body in a page object.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.ats.*
import dev.merge.api.services.*
import dev.merge.api.services.async.ats.activities.MetaServiceAsync
import dev.merge.api.services.async.ats.activities.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class ActivityServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : ActivityServiceAsync {

    /**
     * Shared by every handler below, so it has to stay declared above them, since Kotlin
     * initializes properties in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    /**
     * Handlers are built once per service instance and reused for every call, each combining JSON
     * parsing of the expected type with the shared errorHandler.
     */
    private val createHandler: Handler<ActivityCreateResponse> =
        jsonHandler<ActivityCreateResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: ActivityCreateParams, requestOptions: RequestOptions): CompletableFuture<ActivityCreateResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "ats", "v1", "activities")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Activity> =
        jsonHandler<Activity>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The first path param becomes the segment after activities, so an id of 42 gives the path
     * ats/v1/activities/42.
     */
    override fun retrieve(params: ActivityRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Activity> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "activities", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<ActivityListPageAsync.Response> =
        jsonHandler<ActivityListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * thenApply runs only when the future completes normally, so a failed request passes its
     * failure through; the page factory receives this service and the original params along with
     * the parsed response.
     */
    override fun list(params: ActivityListParams, requestOptions: RequestOptions): CompletableFuture<ActivityListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "activities").build(),
            requestOptions,
            listHandler,
        ).thenApply { ActivityListPageAsync.of(this, params, it) }
}
