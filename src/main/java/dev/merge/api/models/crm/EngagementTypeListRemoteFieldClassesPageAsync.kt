/*
 * Async counterpart of the engagement-type remote-field-class page. It stores the async service
 * and original params, and getNextPage() re-sends listRemoteFieldClasses with the next cursor,
 * returning a future of the following page.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.async.crm.EngagementTypeServiceAsync
import java.util.concurrent.CompletableFuture

class EngagementTypeListRemoteFieldClassesPageAsync private constructor(
    private val engagementTypesServiceAsync: EngagementTypeServiceAsync,
    private val params: EngagementTypeListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Returns a completed future holding null when the response has no cursor, so callers can
     * always chain on the result. With a cursor, thenApply's identity lambda widens the page type
     * to nullable so both branches share one type.
     */
    fun getNextPage(): CompletableFuture<EngagementTypeListRemoteFieldClassesPageAsync?> =
        response.next()?.let {
            engagementTypesServiceAsync.listRemoteFieldClasses(EngagementTypeListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EngagementTypeListRemoteFieldClassesPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(engagementTypesServiceAsync: EngagementTypeServiceAsync, params: EngagementTypeListRemoteFieldClassesParams, response: Response) =
            EngagementTypeListRemoteFieldClassesPageAsync(engagementTypesServiceAsync, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
