/*
 * Holds one page of Contact results from an automation recipient listing with the async service
 * and params that fetched it. getNextPage returns a future for the following page, repeating
 * listRecipients with the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.async.marketing.AutomationServiceAsync
import java.util.concurrent.CompletableFuture

class AutomationListRecipientsPageAsync private constructor(
    private val automationsServiceAsync: AutomationServiceAsync,
    private val params: AutomationListRecipientsParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * A null next() gives an already completed future of null instead of a request, which marks
     * the last page.
     */
    fun getNextPage(): CompletableFuture<AutomationListRecipientsPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the future as nullable to match the
            // completedFuture(null) branch.
            automationsServiceAsync.listRecipients(AutomationListRecipientsParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<AutomationListRecipientsPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(automationsServiceAsync: AutomationServiceAsync, params: AutomationListRecipientsParams, response: Response) =
            AutomationListRecipientsPageAsync(automationsServiceAsync, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
