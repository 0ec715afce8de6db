/*
 * Handles accounting accounts over blocking calls: create sends a POST with the params' body
 * serialized as JSON, retrieve GETs one account by its path parameter, and list GETs the
 * collection and wraps it in an AccountListPage. Every response handler shares one MergeError
 * error handler, and the meta sub-service is built only when first requested.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Account
import dev.merge.api.models.accounting.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.accounting.accounts.MetaService
import dev.merge.api.services.blocking.accounting.accounts.MetaServiceImpl

class AccountServiceImpl internal constructor(private val clientOptions: ClientOptions) : AccountService {

    /**
     * Declared before all handlers because each one wraps it and property initializers run in
     * declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<AccountResponse> =
        jsonHandler<AccountResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: AccountCreateParams, requestOptions: RequestOptions): AccountResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "accounting", "v1", "accounts")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Account> =
        jsonHandler<Account>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Path param 0 becomes the last segment, so params whose first path param is X target
     * accounting/v1/accounts/X.
     */
    override fun retrieve(params: AccountRetrieveParams, requestOptions: RequestOptions): Account =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "accounts", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<AccountListPage.Response> =
        jsonHandler<AccountListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Only the page wrapper differs from retrieve: the decoded Response goes to AccountListPage.of
     * together with this service and the params that produced it.
     */
    override fun list(params: AccountListParams, requestOptions: RequestOptions): AccountListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "accounts").build(),
            requestOptions,
            listHandler,
        ).let { AccountListPage.of(this, params, it) }
}
