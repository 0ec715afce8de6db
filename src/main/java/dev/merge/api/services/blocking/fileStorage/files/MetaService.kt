package dev.merge.api.services.blocking.fileStorage.files

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.fileStorage.FileMetaForCreateParams

/**
 * Kotlin callers can call forCreate without requestOptions, which then uses
 * RequestOptions.none().
 */
interface MetaService {

    /** Returns metadata for creating files. */
    fun forCreate(
        params: FileMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
