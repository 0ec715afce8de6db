package dev.merge.api.services.blocking.ticketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Attachment
import dev.merge.api.models.ticketing.AttachmentCreateParams
import dev.merge.api.models.ticketing.AttachmentCreateResponse
import dev.merge.api.models.ticketing.AttachmentListPage
import dev.merge.api.models.ticketing.AttachmentListParams
import dev.merge.api.models.ticketing.AttachmentRetrieveParams
import dev.merge.api.services.blocking.ticketing.attachments.MetaService

interface AttachmentService {

    /**
     * Nested service from the blocking attachments package, reached through this accessor.
     */
    fun meta(): MetaService

    /** Creates an `Attachment` object with the given values. */
    fun create(
        params: AttachmentCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AttachmentCreateResponse

    /** Returns an `Attachment` object with the given `id`. */
    fun retrieve(
        params: AttachmentRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Attachment

    /** Returns a list of `Attachment` objects. */
    fun list(
        params: AttachmentListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AttachmentListPage
}
