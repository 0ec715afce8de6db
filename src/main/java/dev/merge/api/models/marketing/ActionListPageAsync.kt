/*
 * Holds one page of action results with the async service and params that fetched it. getNextPage
 * returns a future for the following page, built by repeating the list call with the response's
 * next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.marketing.ActionServiceAsync
import java.util.concurrent.CompletableFuture

class ActionListPageAsync private constructor(
    private val actionsServiceAsync: ActionServiceAsync,
    private val params: ActionListParams,
    private val response: Response,
) {

    fun results(): List<Action> = response.results()

    /**
     * When next() is null the elvis yields an already completed future holding null, so callers
     * always get a future.
     */
    fun getNextPage(): CompletableFuture<ActionListPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the future as nullable so it matches the
            // completedFuture(null) branch.
            actionsServiceAsync.list(ActionListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<ActionListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(actionsServiceAsync: ActionServiceAsync, params: ActionListParams, response: Response) =
            ActionListPageAsync(actionsServiceAsync, params, response)
    }

    class Response : ListResponse<Action>(Action::class.java)
}
