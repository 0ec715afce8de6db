/*
 * Creates each ATS sub-service lazily from the shared ClientOptions and caches it, so repeated
 * accessor calls return the same object; the wildcard import resolves the names to the ats
 * package.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ats.*

class AtsServiceImpl internal constructor(private val clientOptions: ClientOptions) : AtsService {

    private val attachments: AttachmentService by lazy { AttachmentServiceImpl(clientOptions) }
    override fun attachments(): AttachmentService = attachments

    private val candidates: CandidateService by lazy { CandidateServiceImpl(clientOptions) }
    override fun candidates(): CandidateService = candidates

    private val interviews: InterviewService by lazy { InterviewServiceImpl(clientOptions) }
    override fun interviews(): InterviewService = interviews
}
