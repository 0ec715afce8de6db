/*
 * Declares an asynchronous call that returns metadata for creating files, delivered through a
 * CompletableFuture instead of blocking the caller.
 */
package dev.merge.api.services.async.fileStorage.files

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.fileStorage.FileMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `File` POSTs. */
    fun forCreate(
        params: FileMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
