/*
 * Declares the asynchronous lookup of metadata for creating ATS attachments; requestOptions
 * defaults to none, so a call may pass only params.
 */
package dev.merge.api.services.async.ats.attachments

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.AttachmentMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Attachment` POSTs. */
    fun forCreate(
        params: AttachmentMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
