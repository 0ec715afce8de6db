/*
 * Declares the blocking call for metadata about account creation; requestOptions defaults to none
 * and implementations inherit that default.
 */
package dev.merge.api.services.blocking.accounting.accounts

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.AccountMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Account` POSTs. */
    fun forCreate(
        params: AccountMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
