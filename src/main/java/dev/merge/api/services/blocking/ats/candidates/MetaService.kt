package dev.merge.api.services.blocking.ats.candidates

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.CandidateMetaForCreateParams

/**
 * Blocking calls. Kotlin callers can omit requestOptions, which defaults to none.
 */
interface MetaService {

    /**
     * <p>
     *   Returns metadata for Candidate POSTs.
     * </p>
     */
    fun forCreate(
        params: CandidateMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
