package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.fileStorage.Folder
import dev.merge.api.models.fileStorage.FolderCreateParams
import dev.merge.api.models.fileStorage.FolderListPage
import dev.merge.api.models.fileStorage.FolderListParams
import dev.merge.api.models.fileStorage.FolderResponse
import dev.merge.api.models.fileStorage.FolderRetrieveParams
import dev.merge.api.services.blocking.fileStorage.folders.MetaService

interface FolderService {

    /**
     * Returns the MetaService from the folders subpackage, kept apart from the create, retrieve
     * and list calls below.
     */
    fun meta(): MetaService

    /**
     * ### Description
     * Creates a `Folder` object with the given values.
     */
    fun create(
        params: FolderCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FolderResponse

    /**
     * ### Description
     * Returns a `Folder` object with the given `id`.
     */
    fun retrieve(
        params: FolderRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Folder

    /**
     * ### Description
     * Returns a list of `Folder` objects.
     */
    fun list(
        params: FolderListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FolderListPage
}
