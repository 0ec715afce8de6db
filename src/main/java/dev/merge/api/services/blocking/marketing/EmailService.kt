package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Email
import dev.merge.api.models.marketing.EmailListPage
import dev.merge.api.models.marketing.EmailListParams
import dev.merge.api.models.marketing.EmailListRecipientsPage
import dev.merge.api.models.marketing.EmailListRecipientsParams
import dev.merge.api.models.marketing.EmailRetrieveParams

/**
 * Each call returns its result directly rather than a future; every method lets Kotlin callers omit
 * requestOptions, which then defaults to RequestOptions.none().
 */
interface EmailService {

    fun retrieve(
        params: EmailRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Email

    fun list(
        params: EmailListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EmailListPage

    /**
     * Recipients come back as their own page type, separate from EmailListPage.
     */
    fun listRecipients(
        params: EmailListRecipientsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EmailListRecipientsPage
}
