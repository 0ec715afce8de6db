/*
 * Async page of File results. It keeps the async service and original params so getNextPage() can
 * repeat list with the response's next cursor and return a future.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.fileStorage.FileServiceAsync
import java.util.concurrent.CompletableFuture

class FileListPageAsync private constructor(
    private val filesServiceAsync: FileServiceAsync,
    private val params: FileListParams,
    private val response: Response,
) {

    fun results(): List<File> = response.results()

    /**
     * Without a cursor, returns a future already completed with null rather than null itself. The
     * identity thenApply only widens the type to nullable.
     */
    fun getNextPage(): CompletableFuture<FileListPageAsync?> =
        response.next()?.let {
            filesServiceAsync.list(FileListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<FileListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(filesServiceAsync: FileServiceAsync, params: FileListParams, response: Response) =
            FileListPageAsync(filesServiceAsync, params, response)
    }

    class Response : ListResponse<File>(File::class.java)
}
