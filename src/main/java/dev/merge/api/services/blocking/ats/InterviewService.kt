/*
 * Exposes only the metadata sub-service for ATS interviews.
 */
package dev.merge.api.services.blocking.ats

import dev.merge.api.services.blocking.ats.interviews.MetaService

interface InterviewService {

    fun meta(): MetaService
}
