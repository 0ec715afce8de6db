/*
 * Declares the single call for contact create metadata; requestOptions defaults to none, so
 * callers may pass params only.
 */
package dev.merge.api.services.blocking.marketing.contacts

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.ContactMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Contact` POSTs. */
    fun forCreate(
        params: ContactMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
