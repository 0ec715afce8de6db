/*
 * Declares the call that fetches attachment create metadata; requestOptions defaults to none, so
 * params alone are enough.
 */
package dev.merge.api.services.blocking.ticketing.attachments

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ticketing.AttachmentMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Attachment` POSTs. */
    fun forCreate(
        params: AttachmentMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
