/*
 * Declares blocking account operations: create, retrieve and list each take a params object and
 * return a result directly, while meta() gives access to a nested MetaService. Every call accepts
 * an optional RequestOptions that defaults to RequestOptions.none().
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Account
import dev.merge.api.models.accounting.AccountCreateParams
import dev.merge.api.models.accounting.AccountListPage
import dev.merge.api.models.accounting.AccountListParams
import dev.merge.api.models.accounting.AccountResponse
import dev.merge.api.models.accounting.AccountRetrieveParams
import dev.merge.api.services.blocking.accounting.accounts.MetaService

interface AccountService {

    fun meta(): MetaService

    /**
     * Unlike retrieve, which yields an Account, create returns an AccountResponse.
     */
    fun create(
        params: AccountCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AccountResponse

    /** Returns an 'Account' object. */
    fun retrieve(
        params: AccountRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Account

    /** Returns a page of 'Account' objects. */
    fun list(
        params: AccountListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AccountListPage
}
