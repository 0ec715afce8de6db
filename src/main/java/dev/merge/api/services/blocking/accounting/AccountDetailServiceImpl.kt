/*
 * Fetches account details with a blocking GET to the segments accounting, v1, account-details,
 * with no path parameter appended, and decodes the JSON reply into AccountDetail.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AccountDetail
import dev.merge.api.models.accounting.AccountDetailRetrieveParams
import dev.merge.api.services.*

class AccountDetailServiceImpl internal constructor(private val clientOptions: ClientOptions) : AccountDetailService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    // Built once at construction from the shared errorHandler, which must be declared first since
    // initializers run top to bottom; error responses are parsed as MergeError.
    private val retrieveHandler: Handler<AccountDetail> =
        jsonHandler<AccountDetail>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: AccountDetailRetrieveParams, requestOptions: RequestOptions): AccountDetail =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "account-details").build(),
            requestOptions,
            retrieveHandler,
        )
}
