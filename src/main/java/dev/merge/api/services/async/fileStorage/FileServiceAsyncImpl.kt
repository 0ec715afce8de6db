/*
 * Creates, retrieves, lists and downloads files asynchronously under filestorage/v1/files, and
 * exposes a lazily created metadata service. Each call builds a request from its params, runs it
 * through executeAsync with a handler fixed at construction, and returns the future. List replies
 * are wrapped into FileListPageAsync pages that hold this service and the params. All handlers
 * share one error handler.
 */
package dev.merge.api.services.async.fileStorage

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.fileStorage.*
import dev.merge.api.services.*
import dev.merge.api.services.async.fileStorage.files.MetaServiceAsync
import dev.merge.api.services.async.fileStorage.files.MetaServiceAsyncImpl
import java.util.concurrent.CompletableFuture

class FileServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : FileServiceAsync {

    /**
     * Declared first because every handler below wraps it during construction.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Created once, on first access, through Kotlin's synchronized lazy.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta

    private val createHandler: Handler<FileResponse> =
        jsonHandler<FileResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Create is the only call here that sends a body: the params' body, serialized as JSON, on a
     * POST.
     */
    override fun create(params: FileCreateParams, requestOptions: RequestOptions): CompletableFuture<FileResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.POST, params, "filestorage", "v1", "files")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<File> =
        jsonHandler<File>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: FileRetrieveParams, requestOptions: RequestOptions): CompletableFuture<File> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<FileListPageAsync.Response> =
        jsonHandler<FileListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * thenApply runs only when the request succeeds; a failed future skips building the page and
     * passes its error on.
     */
    override fun list(params: FileListParams, requestOptions: RequestOptions): CompletableFuture<FileListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files").build(),
            requestOptions,
            listHandler,
        ).thenApply { FileListPageAsync.of(this, params, it) }

    /**
     * This handler does no JSON decoding, and the result type carries no value, so a successful
     * call yields null.
     */
    private val downloadHandler: Handler<Void?> = emptyHandler().withErrorHandler(errorHandler)

    /**
     * The path ends in download after the file's first path parameter, for example
     * filestorage/v1/files/f9/download.
     */
    override fun download(params: FileDownloadParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files", params.getPathParam(0), "download").build(),
            requestOptions,
            downloadHandler,
        )
}
