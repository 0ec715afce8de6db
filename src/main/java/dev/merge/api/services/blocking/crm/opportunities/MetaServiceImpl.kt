/*
 * Fetches opportunity metadata for create and update operations through GET requests, returning
 * each reply as a MetaResponse. Both methods follow the same steps: build the request from path
 * segments, params and client headers, execute it with the client's HTTP client, decode it with a
 * handler made once per instance, then validate if enabled. The two handlers share one error
 * handler.
 */
package dev.merge.api.services.blocking.crm.opportunities

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.OpportunityMetaForCreateParams
import dev.merge.api.models.crm.OpportunityMetaForUpdateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    private val errorHandler: HttpResponse.Handler<MergeError> =
        errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: HttpResponse.Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Built the same way as forCreateHandler but kept as its own field for the update call.
     */
    private val forUpdateHandler: HttpResponse.Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Returns metadata for `Opportunity` POSTs. */
    override fun forCreate(
        params: OpportunityMetaForCreateParams,
        requestOptions: RequestOptions,
    ): MetaResponse {
        // Path resolves to crm/v1/opportunities/meta/post; params' headers are added after the
        // client-wide ones.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("crm", "v1", "opportunities", "meta", "post")
                .putAllQueryParams(params.queryParams)
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.headers)
                .build()
        return clientOptions.httpClient().execute(request, requestOptions)
            .let { forCreateHandler.handle(it) }
            .apply {
                // A non-null per-request responseValidation overrides the client default.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
    }

    /** Returns metadata for `Opportunity` PATCHes. */
    override fun forUpdate(
        params: OpportunityMetaForUpdateParams,
        requestOptions: RequestOptions,
    ): MetaResponse {
        // Still a GET; the first path parameter from params becomes the last segment, so a value
        // of abc gives crm/v1/opportunities/meta/patch/abc.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments(
                    "crm", "v1", "opportunities", "meta", "patch", params.getPathParam(0)
                )
                .putAllQueryParams(params.queryParams)
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.headers)
                .build()
        // Decoded by forUpdateHandler; apply returns the response whether or not validate() runs.
        return clientOptions.httpClient().execute(request, requestOptions)
            .let { forUpdateHandler.handle(it) }
            .apply {
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
    }
}
