/*
 * Sends ATS attachment calls asynchronously: create posts a JSON body, retrieve fetches one
 * attachment by id, and list returns a page, with the creation metadata service reachable through
 * meta(). Each call builds its request from params, runs it through clientOptions.executeAsync
 * with a handler made once at construction, and returns the future; list adds a thenApply step
 * that turns the parsed body into a page.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Attachment
import dev.merge.api.models.ats.*
import dev.merge.api.services.*
import dev.merge.api.services.async.ats.attachments.MetaServiceAsync
import dev.merge.api.services.async.ats.attachments.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class AttachmentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AttachmentServiceAsync {

    /**
     * Must be declared before the handlers, which read it while this instance's properties are
     * being initialized.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    /**
     * Every handler combines a JSON parser for its own response type with the same errorHandler,
     * and is reused across calls.
     */
    private val createHandler: Handler<AttachmentResponse> =
        jsonHandler<AttachmentResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The body is serialized from params.getBody() with the same jsonMapper the handlers use to
     * read responses.
     */
    override fun create(params: AttachmentCreateParams, requestOptions: RequestOptions): CompletableFuture<AttachmentResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "ats", "v1", "attachments")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Attachment> =
        jsonHandler<Attachment>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The attachment id comes from the first path param, so for id 7 the path is
     * ats/v1/attachments/7.
     */
    override fun retrieve(params: AttachmentRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Attachment> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "attachments", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<AttachmentListPageAsync.Response> =
        jsonHandler<AttachmentListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The page object is given this service, the original params and the parsed response; nothing
     * is built if the request future fails.
     */
    override fun list(params: AttachmentListParams, requestOptions: RequestOptions): CompletableFuture<AttachmentListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "attachments").build(),
            requestOptions,
            listHandler,
        ).thenApply { AttachmentListPageAsync.of(this, params, it) }
}
