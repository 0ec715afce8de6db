/*
 * Holds one page of attachment results with the service and params that fetched it, so the next
 * page can reuse both.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Attachment
import dev.merge.api.services.blocking.ats.AttachmentService

class AttachmentListPage private constructor(
    private val attachmentsService: AttachmentService,
    private val params: AttachmentListParams,
    private val response: Response,
) {

    fun results(): List<Attachment> = response.results()

    /**
     * Returns null when next() gives no cursor; otherwise it lists again with a copy of params
     * plus that cursor as the cursor query value.
     */
    fun getNextPage(): AttachmentListPage? =
        response.next()?.let { attachmentsService.list(AttachmentListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(attachmentsService: AttachmentService, params: AttachmentListParams, response: Response) =
            AttachmentListPage(attachmentsService, params, response)
    }

    class Response : ListResponse<Attachment>(Attachment::class.java)
}
