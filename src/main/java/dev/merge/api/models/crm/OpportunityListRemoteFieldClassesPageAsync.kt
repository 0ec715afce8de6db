/*
 * Async counterpart of the opportunity remote-field-class page. It stores the async service and
 * the original params, and getNextPage() re-sends listRemoteFieldClasses with the next cursor,
 * returning a future of the following page.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.models.RemoteFieldClass
import dev.merge.api.services.async.crm.OpportunityServiceAsync
import java.util.concurrent.CompletableFuture

class OpportunityListRemoteFieldClassesPageAsync private constructor(
    private val opportunitiesServiceAsync: OpportunityServiceAsync,
    private val params: OpportunityListRemoteFieldClassesParams,
    private val response: Response,
) {

    fun results(): List<RemoteFieldClass> = response.results()

    /**
     * Returns a completed future holding null when there is no cursor, so callers can always chain
     * on the result. With a cursor, thenApply's identity lambda widens the page type to nullable
     * so both branches share one type.
     */
    fun getNextPage(): CompletableFuture<OpportunityListRemoteFieldClassesPageAsync?> =
        response.next()?.let {
            opportunitiesServiceAsync.listRemoteFieldClasses(OpportunityListRemoteFieldClassesParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<OpportunityListRemoteFieldClassesPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(opportunitiesServiceAsync: OpportunityServiceAsync, params: OpportunityListRemoteFieldClassesParams, response: Response) =
            OpportunityListRemoteFieldClassesPageAsync(opportunitiesServiceAsync, params, response)
    }

    class Response : ListResponse<RemoteFieldClass>(RemoteFieldClass::class.java)
}
