/*
 * Declares the asynchronous attachment operations for ATS: create, retrieve one and list, each
 * returning a CompletableFuture instead of blocking the caller. Every call takes a params object
 * plus RequestOptions, which defaults to RequestOptions.none() so callers can omit per-request
 * overrides. Listing completes with an AttachmentListPageAsync page object rather than a plain
 * collection.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Attachment
import dev.merge.api.models.ats.AttachmentCreateParams
import dev.merge.api.models.ats.AttachmentListPageAsync
import dev.merge.api.models.ats.AttachmentListParams
import dev.merge.api.models.ats.AttachmentResponse
import dev.merge.api.models.ats.AttachmentRetrieveParams
import dev.merge.api.services.async.ats.attachments.MetaServiceAsync
import java.util.concurrent.CompletableFuture

interface AttachmentServiceAsync {

    /**
     * Exposes the MetaServiceAsync sub-service, which is kept under the attachments package rather
     * than declared as methods here.
     */
    fun meta(): MetaServiceAsync

    /** Creates an `Attachment` object with the given values. */
    fun create(
        params: AttachmentCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AttachmentResponse>

    /** Returns an `Attachment` object. */
    fun retrieve(
        params: AttachmentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Attachment>

    /** Returns a list of `Attachment` objects. */
    fun list(
        params: AttachmentListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AttachmentListPageAsync>
}
