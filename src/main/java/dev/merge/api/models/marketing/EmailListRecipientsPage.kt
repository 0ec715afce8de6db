/*
 * Holds one page of Contact results from an email's recipient listing with the blocking service
 * and params. getNextPage repeats listRecipients with the response's next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.blocking.marketing.EmailService

class EmailListRecipientsPage private constructor(
    private val emailsService: EmailService,
    private val params: EmailListRecipientsParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * Returns null once next() is null; otherwise the stored params plus the cursor feed one
     * blocking listRecipients call.
     */
    fun getNextPage(): EmailListRecipientsPage? =
        response.next()?.let { emailsService.listRecipients(EmailListRecipientsParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(emailsService: EmailService, params: EmailListRecipientsParams, response: Response) =
            EmailListRecipientsPage(emailsService, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
