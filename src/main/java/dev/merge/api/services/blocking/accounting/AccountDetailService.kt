package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AccountDetail
import dev.merge.api.models.accounting.AccountDetailRetrieveParams

interface AccountDetailService {

    /**
     * Kotlin callers can omit requestOptions, which then defaults to
     * RequestOptions.none().
     */
    fun retrieve(
        params: AccountDetailRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AccountDetail
}
