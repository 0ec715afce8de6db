/*
 * Holds one page of File results with the blocking service and params that fetched it.
 * getNextPage() repeats list with the next cursor.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.fileStorage.FileService

class FileListPage private constructor(
    private val filesService: FileService,
    private val params: FileListParams,
    private val response: Response,
) {

    fun results(): List<File> = response.results()

    /**
     * Null when next() is null; otherwise next() "p2" yields a list call with the original params
     * and cursor=p2.
     */
    fun getNextPage(): FileListPage? =
        response.next()?.let { filesService.list(FileListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(filesService: FileService, params: FileListParams, response: Response) =
            FileListPage(filesService, params, response)
    }

    class Response : ListResponse<File>(File::class.java)
}
