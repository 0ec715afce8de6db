/*
 * Blocking client for file storage folders: create, retrieve, a paged list and a creation-metadata
 * sub-service built on first use. Each method builds a request from clientOptions and runs it
 * through clientOptions.execute with a JSON handler prepared at construction. Every handler shares
 * one errorHandler, and create sends params.getBody() as JSON.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.fileStorage.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.fileStorage.folders.MetaService
import dev.merge.api.services.blocking.fileStorage.folders.MetaServiceImpl

class FolderServiceImpl internal constructor(private val clientOptions: ClientOptions) : FolderService {

    /**
     * Must precede the handlers, because Kotlin initializes properties in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Built once, on the first meta() call; Kotlin's default lazy synchronizes that build.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<FolderResponse> =
        jsonHandler<FolderResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * POST to filestorage, v1, folders with the serialized body. It returns a FolderResponse.
     */
    override fun create(params: FolderCreateParams, requestOptions: RequestOptions): FolderResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "filestorage", "v1", "folders")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Folder> =
        jsonHandler<Folder>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The folder id comes from path parameter 0.
     */
    override fun retrieve(params: FolderRetrieveParams, requestOptions: RequestOptions): Folder =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "folders", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<FolderListPage.Response> =
        jsonHandler<FolderListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * FolderListPage.of gets this service, params and the decoded response.
     */
    override fun list(params: FolderListParams, requestOptions: RequestOptions): FolderListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "filestorage", "v1", "folders").build(),
            requestOptions,
            listHandler,
        ).let { FolderListPage.of(this, params, it) }
}
