/*
 * Holds one page of automation results with the async service and params that fetched it.
 * getNextPage yields a future for the following page by reissuing the list call with the next
 * cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.marketing.AutomationServiceAsync
import java.util.concurrent.CompletableFuture

class AutomationListPageAsync private constructor(
    private val automationsServiceAsync: AutomationServiceAsync,
    private val params: AutomationListParams,
    private val response: Response,
) {

    fun results(): List<Automation> = response.results()

    /**
     * A null next() short-circuits to a completed future holding null, so reaching the last page
     * never starts a request.
     */
    fun getNextPage(): CompletableFuture<AutomationListPageAsync?> =
        response.next()?.let {
            // The identity thenApply widens the future to a nullable page type so both elvis
            // branches agree.
            automationsServiceAsync.list(AutomationListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<AutomationListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(automationsServiceAsync: AutomationServiceAsync, params: AutomationListParams, response: Response) =
            AutomationListPageAsync(automationsServiceAsync, params, response)
    }

    class Response : ListResponse<Automation>(Automation::class.java)
}
