package dev.merge.api.services.blocking.ticketing.comments

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ticketing.CommentMetaForCreateParams

interface MetaService {

    /**
     * Kotlin callers can omit requestOptions, which then defaults to
     * RequestOptions.none().
     */
    fun forCreate(
        params: CommentMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
