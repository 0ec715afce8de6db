/*
 * Holds one page of email results with the blocking service and params, so getNextPage can repeat
 * the list call with the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.marketing.EmailService

class EmailListPage private constructor(
    private val emailsService: EmailService,
    private val params: EmailListParams,
    private val response: Response,
) {

    fun results(): List<Email> = response.results()

    /**
     * Null when no next cursor exists; otherwise one blocking list call for the following page.
     */
    fun getNextPage(): EmailListPage? =
        response.next()?.let { emailsService.list(EmailListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(emailsService: EmailService, params: EmailListParams, response: Response) =
            EmailListPage(emailsService, params, response)
    }

    class Response : ListResponse<Email>(Email::class.java)
}
