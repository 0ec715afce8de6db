/*
 * Declares the blocking HRIS linked-account calls: listing returns a LinkedAccountListPage, and
 * delete returns nothing.
 */
package dev.merge.api.services.blocking.hris

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.hris.LinkedAccountDeleteParams
import dev.merge.api.models.hris.LinkedAccountListPage
import dev.merge.api.models.hris.LinkedAccountListParams

/**
 * Both methods default requestOptions to RequestOptions.none(), so callers may pass only params.
 */
interface LinkedAccountService {

    /** Returns a list of `LinkedAccount` objects. */
    fun list(
        params: LinkedAccountListParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): LinkedAccountListPage

    /** Deletes a linked account. */
    fun delete(
        params: LinkedAccountDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none()
    )
}
