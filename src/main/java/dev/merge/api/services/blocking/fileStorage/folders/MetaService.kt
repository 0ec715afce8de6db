/*
 * Declares the creation-metadata call for folders; requestOptions defaults to none.
 */
package dev.merge.api.services.blocking.fileStorage.folders

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.fileStorage.FolderMetaForCreateParams

/**
 * The call takes no ids; it returns one MetaResponse.
 */
interface MetaService {

    /** Returns metadata for `Folder` POSTs. */
    fun forCreate(
        params: FolderMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
