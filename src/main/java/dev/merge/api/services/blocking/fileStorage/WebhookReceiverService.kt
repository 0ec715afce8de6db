/*
 * Declares creation and listing of file storage Webhook Receivers; requestOptions defaults to
 * none.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.WebhookReceiver
import dev.merge.api.models.fileStorage.WebhookReceiverCreateParams
import dev.merge.api.models.fileStorage.WebhookReceiverListParams

/**
 * list returns a plain List, not a page type as the other list calls here do.
 */
interface WebhookReceiverService {

    /** Creates a new Webhook Receiver. */
    fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WebhookReceiver

    /** Returns a list of Webhook Receivers. */
    fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<WebhookReceiver>
}
