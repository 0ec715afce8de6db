/*
 * Declares the asynchronous calls on file-storage files, plus access to a nested meta service.
 * Each call takes a params object and optional per-request options, which default to
 * RequestOptions.none(), and returns a CompletableFuture instead of blocking until the result is
 * ready.
 */
package dev.merge.api.services.async.fileStorage

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.fileStorage.File
import dev.merge.api.models.fileStorage.FileCreateParams
import dev.merge.api.models.fileStorage.FileDownloadParams
import dev.merge.api.models.fileStorage.FileListPageAsync
import dev.merge.api.models.fileStorage.FileListParams
import dev.merge.api.models.fileStorage.FileResponse
import dev.merge.api.models.fileStorage.FileRetrieveParams
import dev.merge.api.services.async.fileStorage.files.MetaServiceAsync
import java.util.concurrent.CompletableFuture

interface FileServiceAsync {

    /**
     * Returns the meta service for files, typed as MetaServiceAsync.
     */
    fun meta(): MetaServiceAsync

    /** Creates a file in Merge. */
    fun create(
        params: FileCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FileResponse>

    /** Returns a `File` object with the given `id`. */
    fun retrieve(
        params: FileRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<File>

    /** Returns a list of `File` objects. */
    fun list(
        params: FileListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<FileListPageAsync>

    /**
     * Unlike the other calls, the future's type is Void?, so its only value is null and it signals
     * just completion or failure.
     */
    fun download(
        params: FileDownloadParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>
}
