/*
 * Holds one page of contact results with the blocking service and params that fetched it, so
 * getNextPage can reissue the list call using the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.blocking.marketing.ContactService

class ContactListPage private constructor(
    private val contactsService: ContactService,
    private val params: ContactListParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * Returns null when next() is null; otherwise makes one blocking list call with the cursor
     * added to the stored params.
     */
    fun getNextPage(): ContactListPage? =
        response.next()?.let { contactsService.list(ContactListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(contactsService: ContactService, params: ContactListParams, response: Response) =
            ContactListPage(contactsService, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
