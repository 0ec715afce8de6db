/*
 * Holds one page of attachment results plus the async service and params that fetched it, so the
 * response's cursor can drive the next request.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Attachment
import dev.merge.api.services.async.ats.AttachmentServiceAsync
import java.util.concurrent.CompletableFuture

class AttachmentListPageAsync private constructor(
    private val attachmentsServiceAsync: AttachmentServiceAsync,
    private val params: AttachmentListParams,
    private val response: Response,
) {

    fun results(): List<Attachment> = response.results()

    /**
     * If next() is null, no request is made and the caller gets a completed future of null, which
     * it must check after joining.
     */
    fun getNextPage(): CompletableFuture<AttachmentListPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the future to the nullable page type that the elvis
            // branch also produces.
            attachmentsServiceAsync.list(AttachmentListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<AttachmentListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(attachmentsServiceAsync: AttachmentServiceAsync, params: AttachmentListParams, response: Response) =
            AttachmentListPageAsync(attachmentsServiceAsync, params, response)
    }

    class Response : ListResponse<Attachment>(Attachment::class.java)
}
