/*
 * Holds one page of Contact results from an automation's recipient listing, along with the
 * blocking service and params. getNextPage repeats listRecipients, not list, with the response's
 * next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.blocking.marketing.AutomationService

class AutomationListRecipientsPage private constructor(
    private val automationsService: AutomationService,
    private val params: AutomationListRecipientsParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * Null when there is no next cursor; otherwise the stored params plus the cursor drive one
     * blocking listRecipients call.
     */
    fun getNextPage(): AutomationListRecipientsPage? =
        response.next()?.let { automationsService.listRecipients(AutomationListRecipientsParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(automationsService: AutomationService, params: AutomationListRecipientsParams, response: Response) =
            AutomationListRecipientsPage(automationsService, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
