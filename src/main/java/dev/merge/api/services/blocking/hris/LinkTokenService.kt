/*
 * Declares the blocking create call for HRIS link tokens, with request options defaulting to none.
 */
package dev.merge.api.services.blocking.hris

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.LinkToken
import dev.merge.api.models.hris.LinkTokenCreateParams

interface LinkTokenService {

    /** Link Token endpoint */
    fun create(
        params: LinkTokenCreateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): LinkToken
}
