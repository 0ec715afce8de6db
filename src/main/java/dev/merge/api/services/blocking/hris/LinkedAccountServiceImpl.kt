/*
 * Blocking client for HRIS linked accounts. It lists them page by page and deletes an account.
 * Both calls go through clientOptions.execute with handlers built at construction, and both
 * handlers share one errorHandler.
 */
package dev.merge.api.services.blocking.hris

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.hris.LinkedAccountDeleteParams
import dev.merge.api.models.hris.LinkedAccountListPage
import dev.merge.api.models.hris.LinkedAccountListParams
import dev.merge.api.services.*

class LinkedAccountServiceImpl internal constructor(private val clientOptions: ClientOptions) : LinkedAccountService {

    // Initialized before both handlers because Kotlin runs property initializers in order.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val listHandler: Handler<LinkedAccountListPage.Response> =
        jsonHandler<LinkedAccountListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // LinkedAccountListPage.of wraps the decoded response with this service and params.
    override fun list(params: LinkedAccountListParams, requestOptions: RequestOptions): LinkedAccountListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "hris", "v1", "linked-accounts").build(),
            requestOptions,
            listHandler,
        ).let { LinkedAccountListPage.of(this, params, it) }

    // emptyHandler yields Void?, so delete has no result to pass on.
    private val deleteHandler: Handler<Void?> = emptyHandler().withErrorHandler(errorHandler)

    override fun delete(params: LinkedAccountDeleteParams, requestOptions: RequestOptions) {
        // Uses POST to hris, v1, delete-account. No body is attached and no path parameter is read
        // here.
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "hris", "v1", "delete-account").build(),
            requestOptions,
            deleteHandler,
        )
    }
}
