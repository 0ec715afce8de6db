/*
 * Retrieves an account token with a blocking GET whose path ends in the params' first path
 * parameter, decoding the JSON reply into AccountToken through a handler built once per service.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AccountToken
import dev.merge.api.models.accounting.AccountTokenRetrieveParams
import dev.merge.api.services.*

class AccountTokenServiceImpl internal constructor(private val clientOptions: ClientOptions) : AccountTokenService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    // Wraps the MergeError error handler declared just above it.
    private val retrieveHandler: Handler<AccountToken> =
        jsonHandler<AccountToken>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // For a first path param of X the request goes to accounting/v1/account-token/X.
    override fun retrieve(params: AccountTokenRetrieveParams, requestOptions: RequestOptions): AccountToken =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "account-token", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )
}
