/*
 * Fetches metadata for creating interviews with a GET to ats/v1/interviews/meta/post and returns
 * the parsed MetaResponse. Both handlers are created once at construction from the client's JSON
 * mapper and shared by every call, which builds, executes, parses and optionally validates.
 */
package dev.merge.api.services.blocking.ats.interviews

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.InterviewMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class MetaServiceImpl internal constructor(
    private val clientOptions: ClientOptions
) : MetaService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper())
            .withErrorHandler(errorHandler)

    /**
     * <p>
     *   Returns metadata for Interview POSTs.
     * </p>
     */
    override fun forCreate(
        params: InterviewMetaForCreateParams,
        requestOptions: RequestOptions,
    ): MetaResponse {
        // The request uses GET although the metadata concerns POSTs. It merges the params' query
        // values, then client headers, then the params' headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("ats", "v1", "interviews", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return request
            .let { clientOptions.httpClient().execute(it, requestOptions) }
            .let { response ->
                forCreateHandler.handle(response).also {
                    // For example, a null request setting with client validation true still
                    // validates, while an explicit false on the request skips it regardless of the
                    // client.
                    if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                        it.validate()
                    }
                }
            }
    }
}
