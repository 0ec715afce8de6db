package dev.merge.api.services.blocking.ats.interviews

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.InterviewMetaForCreateParams

/**
 * Blocking calls. Kotlin callers can omit requestOptions, which defaults to none.
 */
interface MetaService {

    /**
     * <p>
     *   Returns metadata for Interview POSTs.
     * </p>
     */
    fun forCreate(
        params: InterviewMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
