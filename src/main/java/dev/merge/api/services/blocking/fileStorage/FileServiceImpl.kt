/*
 * Blocking client for file storage files. It offers create, retrieve, a paged list and download,
 * plus a creation-metadata sub-service built on first use. Each method builds a request from
 * clientOptions and runs it through clientOptions.execute with a handler prepared at construction.
 * Every handler is wrapped in the same errorHandler. create sends params.getBody() as JSON, and
 * download uses an empty handler, so it returns nothing.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.fileStorage.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.fileStorage.files.MetaService
import dev.merge.api.services.blocking.fileStorage.files.MetaServiceImpl

class FileServiceImpl internal constructor(private val clientOptions: ClientOptions) : FileService {

    /**
     * Initialized first so that every handler below can wrap it; Kotlin runs property initializers
     * in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * The lazy delegate builds the metadata service on the first meta() call and reuses it; the
     * default mode synchronizes that first build.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<FileResponse> =
        jsonHandler<FileResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to filestorage, v1, files with the serialized body. It returns a FileResponse, not a
     * File.
     */
    override fun create(params: FileCreateParams, requestOptions: RequestOptions): FileResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "filestorage", "v1", "files")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<File> =
        jsonHandler<File>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The file id comes from path parameter 0.
     */
    override fun retrieve(params: FileRetrieveParams, requestOptions: RequestOptions): File =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<FileListPage.Response> =
        jsonHandler<FileListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * FileListPage.of receives this service, params and the decoded response.
     */
    override fun list(params: FileListParams, requestOptions: RequestOptions): FileListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files").build(),
            requestOptions,
            listHandler,
        ).let { FileListPage.of(this, params, it) }

    /**
     * emptyHandler yields Void?, so there is no decoded value for the caller.
     */
    private val downloadHandler: Handler<Void?> = emptyHandler().withErrorHandler(errorHandler)

    override fun download(params: FileDownloadParams, requestOptions: RequestOptions) {
        // The value from execute is not returned, so the method completes with Unit once the
        // handler has run. For example, id F gives the segments filestorage, v1, files, F,
        // download.
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "files", params.getPathParam(0), "download").build(),
            requestOptions,
            downloadHandler,
        )
    }
}
