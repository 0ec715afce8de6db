/*
 * Fetches the metadata used when creating files by sending a GET to the file-storage files meta
 * path. The request is built from the params' query parameters and headers together with the
 * client-wide headers. The response is decoded by a handler created once per instance from the
 * client's JSON mapper, and the result is validated when the request or client options ask for it.
 */
package dev.merge.api.services.blocking.fileStorage.files

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.fileStorage.FileMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    /**
     * This error handler is built from the same JSON mapper and attached to the response handler
     * below.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * Decodes the body as one MetaResponse.
     */
    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Returns metadata for creating files. */
    override fun forCreate(
        params: FileMetaForCreateParams,
        requestOptions: RequestOptions,
    ): MetaResponse {
        // get /filestorage/v1/files/meta/post
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("filestorage", "v1", "files", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers)
                .putAllHeaders(params.getHeaders())
                .build()
        // Runs synchronously through the client's HTTP client, passing this call's request options
        // along with the request.
        return clientOptions.httpClient.execute(request, requestOptions).let { response ->
            forCreateHandler.handle(response).also {
                // The request's responseValidation decides when it is set; when it is null, the
                // client's value decides instead.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation) {
                    it.validate()
                }
            }
        }
    }
}
