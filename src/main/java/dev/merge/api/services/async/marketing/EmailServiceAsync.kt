package dev.merge.api.services.async.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Email
import dev.merge.api.models.marketing.EmailListPageAsync
import dev.merge.api.models.marketing.EmailListParams
import dev.merge.api.models.marketing.EmailListRecipientsPageAsync
import dev.merge.api.models.marketing.EmailListRecipientsParams
import dev.merge.api.models.marketing.EmailRetrieveParams
import java.util.concurrent.CompletableFuture

interface EmailServiceAsync {

    /**
     * Returns an email marketing `Email` object with the given `id`.
     */
    fun retrieve(
        params: EmailRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Email>

    /**
     * Returns a list of email marketing `Email` objects.
     */
    fun list(
        params: EmailListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EmailListPageAsync>

    /**
     * Returns a list of the recipients of an email marketing `Email`.
     */
    fun listRecipients(
        params: EmailListRecipientsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EmailListRecipientsPageAsync>
}
