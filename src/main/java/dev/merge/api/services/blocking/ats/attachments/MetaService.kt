/*
 * Declares the blocking call for ATS attachment creation metadata; callers may omit
 * requestOptions, which defaults to none.
 */
package dev.merge.api.services.blocking.ats.attachments

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.AttachmentMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Attachment` POSTs. */
    fun forCreate(
        params: AttachmentMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
