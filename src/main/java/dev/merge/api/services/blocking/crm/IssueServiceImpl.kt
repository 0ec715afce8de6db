/*
 * Read-only blocking client for CRM issues: it fetches one Issue by id or one page of issues. Both
 * methods send a GET through clientOptions.execute. Each uses its own JSON handler, and both
 * handlers share a single errorHandler built at construction.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Issue
import dev.merge.api.models.crm.IssueListPage
import dev.merge.api.models.crm.IssueListParams
import dev.merge.api.models.crm.IssueRetrieveParams
import dev.merge.api.services.*

class IssueServiceImpl internal constructor(private val clientOptions: ClientOptions) : IssueService {

    // Initialized first so that the handlers below can wrap it; Kotlin property initializers run
    // in order.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Issue> =
        jsonHandler<Issue>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Reads the issue id from path parameter 0.
    override fun retrieve(params: IssueRetrieveParams, requestOptions: RequestOptions): Issue =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "issues", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<IssueListPage.Response> =
        jsonHandler<IssueListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Wraps the decoded response with this service and params in an IssueListPage.
    override fun list(params: IssueListParams, requestOptions: RequestOptions): IssueListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "issues").build(),
            requestOptions,
            listHandler,
        ).let { IssueListPage.of(this, params, it) }
}
