/*
 * Fetches lead-creation metadata with a GET request and returns it as a MetaResponse. Handlers are
 * built once per instance from the client's JSON mapper; each call builds the request, executes
 * it, decodes the reply, then may validate it.
 */
package dev.merge.api.services.blocking.crm.leads

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.LeadMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    private val errorHandler: HttpResponse.Handler<MergeError> =
        errorHandler(clientOptions.jsonMapper())

    /**
     * Combines the MetaResponse JSON handler with the shared error handler.
     */
    private val forCreateHandler: HttpResponse.Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Returns metadata for `Lead` POSTs. */
    override fun forCreate(
        params: LeadMetaForCreateParams,
        requestOptions: RequestOptions,
    ): MetaResponse {
        // Path resolves to crm/v1/leads/meta/post; the params' headers are added after the
        // client-wide ones.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("crm", "v1", "leads", "meta", "post")
                .putAllQueryParams(params.queryParams)
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.headers)
                .build()
        return clientOptions.httpClient().execute(request, requestOptions)
            .let { forCreateHandler.handle(it) }
            .apply {
                // A non-null per-request responseValidation overrides the client default; apply
                // returns the decoded response either way.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
    }
}
