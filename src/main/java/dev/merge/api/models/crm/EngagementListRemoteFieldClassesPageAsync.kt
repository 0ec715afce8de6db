/*
 * Non-blocking counterpart of the remote-field-class page. It keeps the async service and the
 * original params so that getNextPage() can issue the same request with the response's next
 * cursor, yielding a future instead of a page.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.async.crm.EngagementServiceAsync
import java.util.concurrent.CompletableFuture

class EngagementListRemoteFieldClassesPageAsync private constructor(
    private val engagementsServiceAsync: EngagementServiceAsync,
    private val params: EngagementListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Always returns a future, never null: with no next cursor, the future is already completed
     * with null. The identity thenApply only widens the future's type to nullable so both branches
     * of the elvis match. For example, next() "p2" yields a future of the page fetched with
     * cursor=p2.
     */
    fun getNextPage(): CompletableFuture<EngagementListRemoteFieldClassesPageAsync?> =
        response.next()?.let {
            engagementsServiceAsync.listRemoteFieldClasses(EngagementListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EngagementListRemoteFieldClassesPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(engagementsServiceAsync: EngagementServiceAsync, params: EngagementListRemoteFieldClassesParams, response: Response) =
            EngagementListRemoteFieldClassesPageAsync(engagementsServiceAsync, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
