/*
 * Declares one blocking call that fetches an account token from a params object, with
 * RequestOptions defaulting to RequestOptions.none().
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AccountToken
import dev.merge.api.models.accounting.AccountTokenRetrieveParams

interface AccountTokenService {

    /** Returns an 'Account Token' object. */
    fun retrieve(
        params: AccountTokenRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AccountToken
}
