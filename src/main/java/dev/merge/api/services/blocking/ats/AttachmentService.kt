package dev.merge.api.services.blocking.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Attachment
import dev.merge.api.models.ats.AttachmentCreateParams
import dev.merge.api.models.ats.AttachmentListPage
import dev.merge.api.models.ats.AttachmentListParams
import dev.merge.api.models.ats.AttachmentResponse
import dev.merge.api.models.ats.AttachmentRetrieveParams
import dev.merge.api.services.blocking.ats.attachments.MetaService

interface AttachmentService {

  /**
   * Gives the MetaService nested under attachments, kept apart from these three calls.
   */
  fun meta(): MetaService

  /** Creates an attachment object with the given values. */
  fun create(
    params: AttachmentCreateParams,
    requestOptions: RequestOptions = RequestOptions.none()
  ): AttachmentResponse

  /** Returns a `Attachment` object with the given `id`. */
  fun retrieve(
    params: AttachmentRetrieveParams,
    requestOptions: RequestOptions = RequestOptions.none()
  ): Attachment

  /** Returns a list of `Attachment` objects. */
  fun list(
    params: AttachmentListParams,
    requestOptions: RequestOptions = RequestOptions.none()
  ): AttachmentListPage
}
