/*
 * Holds one page of Folder results with the blocking service and params that fetched it.
 * getNextPage() reissues list with the same params plus the next cursor.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.fileStorage.FolderService

class FolderListPage private constructor(
    private val foldersService: FolderService,
    private val params: FolderListParams,
    private val response: Response,
) {

    fun results(): List<Folder> = response.results()

    /**
     * Null on the last page; otherwise next() "p2" requests list with cursor=p2.
     */
    fun getNextPage(): FolderListPage? =
        response.next()?.let { foldersService.list(FolderListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(foldersService: FolderService, params: FolderListParams, response: Response) =
            FolderListPage(foldersService, params, response)
    }

    class Response : ListResponse<Folder>(Folder::class.java)
}
