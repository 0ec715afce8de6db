/*
 * Holds one page of contact results with the async service and params that fetched it. getNextPage
 * returns a future for the following page by repeating the list call with the response's next
 * cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.async.marketing.ContactServiceAsync
import java.util.concurrent.CompletableFuture

class ContactListPageAsync private constructor(
    private val contactsServiceAsync: ContactServiceAsync,
    private val params: ContactListParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * On the last page, where next() is null, this returns a completed future of null and sends
     * nothing.
     */
    fun getNextPage(): CompletableFuture<ContactListPageAsync?> =
        response.next()?.let {
            // The identity thenApply widens the future's type to nullable so it lines up with the
            // elvis fallback.
            contactsServiceAsync.list(ContactListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<ContactListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(contactsServiceAsync: ContactServiceAsync, params: ContactListParams, response: Response) =
            ContactListPageAsync(contactsServiceAsync, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
