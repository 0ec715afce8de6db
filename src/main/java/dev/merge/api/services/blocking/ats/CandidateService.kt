/*
 * Exposes only the metadata sub-service for ATS candidates.
 */
package dev.merge.api.services.blocking.ats

import dev.merge.api.services.blocking.ats.candidates.MetaService

interface CandidateService {

    fun meta(): MetaService
}
