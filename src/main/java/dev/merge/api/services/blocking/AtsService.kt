/*
 * Lists the ATS sub-services; the explicit imports tie AttachmentService to the ats package rather
 * than the ticketing type of the same name.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.ats.AttachmentService
import dev.merge.api.services.blocking.ats.CandidateService
import dev.merge.api.services.blocking.ats.InterviewService

interface AtsService {

    fun attachments(): AttachmentService

    fun candidates(): CandidateService

    fun interviews(): InterviewService
}
