/*
 * Declares the file storage calls for creating, retrieving, listing and downloading files. Each
 * call takes a params object and optional request options that default to RequestOptions.none().
 * download returns nothing to the caller.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.fileStorage.File
import dev.merge.api.models.fileStorage.FileCreateParams
import dev.merge.api.models.fileStorage.FileDownloadParams
import dev.merge.api.models.fileStorage.FileListPage
import dev.merge.api.models.fileStorage.FileListParams
import dev.merge.api.models.fileStorage.FileResponse
import dev.merge.api.models.fileStorage.FileRetrieveParams
import dev.merge.api.services.blocking.fileStorage.files.MetaService

interface FileService {

    /**
     * Exposes the nested MetaService alongside these file calls.
     */
    fun meta(): MetaService

    /**
     * Returns a FileResponse wrapper rather than the File model that retrieve returns.
     */
    fun create(
        params: FileCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileResponse

    /** Returns details for a File. */
    fun retrieve(
        params: FileRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): File

    /**
     * Returns a FileListPage rather than a plain list of File values.
     */
    fun list(
        params: FileListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): FileListPage

    /** Downloads a file. */
    fun download(
        params: FileDownloadParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )
}
