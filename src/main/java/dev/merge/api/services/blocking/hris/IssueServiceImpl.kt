/*
 * Sends blocking HTTP GET calls for HRIS issues. Each method builds a request from its params and
 * the client options, executes it on the client's HTTP client, and decodes the reply with a
 * handler built once per instance. Validation of the decoded result is chosen per call.
 */
package dev.merge.api.services.blocking.hris

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Issue
import dev.merge.api.models.hris.IssueListPage
import dev.merge.api.models.hris.IssueListParams
import dev.merge.api.models.hris.IssueRetrieveParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class IssueServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    IssueService {

    /**
     * Shared by both response handlers below, and built once from the client's JSON mapper.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Issue> =
        jsonHandler<Issue>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: IssueRetrieveParams, requestOptions: RequestOptions): Issue {
        // The first path parameter ends the path, so an id of abc gives hris/v1/issues/abc; client
        // headers are added before per-call headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("hris", "v1", "issues", params.getPathParam(0))
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().execute(request, requestOptions).let {
            retrieveHandler.handle(it).apply {
                // A null request-level setting falls back to the client-wide one; when the result
                // is true, validate() runs on the decoded Issue before it is returned.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
        }
    }

    private val listHandler: Handler<IssueListPage.Response> =
        jsonHandler<IssueListPage.Response>(clientOptions.jsonMapper())
            .withErrorHandler(errorHandler)

    override fun list(params: IssueListParams, requestOptions: RequestOptions): IssueListPage {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("hris", "v1", "issues")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // After the optional validation, IssueListPage.of wraps the decoded response together with
        // this service and the original params.
        return clientOptions.httpClient().execute(request, requestOptions).let {
            listHandler.handle(it).apply {
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
            .let { IssueListPage.of(this, params, it) }
        }
    }
}
