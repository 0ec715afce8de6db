/*
 * Holds one page of Contact results from an email recipient listing with the async service and
 * params that fetched it. getNextPage returns a future for the following page, repeating
 * listRecipients with the response's next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.models.Contact
import dev.merge.api.services.async.marketing.EmailServiceAsync
import java.util.concurrent.CompletableFuture

class EmailListRecipientsPageAsync private constructor(
    private val emailsServiceAsync: EmailServiceAsync,
    private val params: EmailListRecipientsParams,
    private val response: Response,
) {

    fun results(): List<Contact> = response.results()

    /**
     * With no next cursor the result is an already completed future of null, and no call is made.
     */
    fun getNextPage(): CompletableFuture<EmailListRecipientsPageAsync?> =
        response.next()?.let {
            // The identity thenApply widens the future to a nullable page so both branches of the
            // elvis share one type.
            emailsServiceAsync.listRecipients(EmailListRecipientsParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EmailListRecipientsPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(emailsServiceAsync: EmailServiceAsync, params: EmailListRecipientsParams, response: Response) =
            EmailListRecipientsPageAsync(emailsServiceAsync, params, response)
    }

    class Response : ListResponse<Contact>(Contact::class.java)
}
