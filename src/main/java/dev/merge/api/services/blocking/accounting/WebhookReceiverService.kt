/*
 * Declares the blocking calls for creating and listing accounting webhook receivers, each taking
 * request parameters plus optional per-call request options.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.WebhookReceiver
import dev.merge.api.models.accounting.WebhookReceiverCreateParams
import dev.merge.api.models.accounting.WebhookReceiverListParams

/**
 * Omitting requestOptions passes RequestOptions.none() to the implementation.
 */
interface WebhookReceiverService {

    /** Create a webhook receiver */
    fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WebhookReceiver

    /** Get a list of webhook receivers */
    fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<WebhookReceiver>
}
