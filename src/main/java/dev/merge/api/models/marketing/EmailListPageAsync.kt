/*
 * Holds one page of email results with the async service and params that fetched it. getNextPage
 * returns a future for the following page by reissuing the list call with the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.marketing.EmailServiceAsync
import java.util.concurrent.CompletableFuture

class EmailListPageAsync private constructor(
    private val emailsServiceAsync: EmailServiceAsync,
    private val params: EmailListParams,
    private val response: Response,
) {

    fun results(): List<Email> = response.results()

    /**
     * A null next() becomes a completed future holding null, so the last page issues no request.
     */
    fun getNextPage(): CompletableFuture<EmailListPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the result as a nullable page to match the fallback
            // branch.
            emailsServiceAsync.list(EmailListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<EmailListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(emailsServiceAsync: EmailServiceAsync, params: EmailListParams, response: Response) =
            EmailListPageAsync(emailsServiceAsync, params, response)
    }

    class Response : ListResponse<Email>(Email::class.java)
}
