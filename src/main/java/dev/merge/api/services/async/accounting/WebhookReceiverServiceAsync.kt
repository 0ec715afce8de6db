/*
 * Declares asynchronous creation and listing of accounting webhook receivers, each returning a
 * future that completes with the parsed result.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.WebhookReceiver
import dev.merge.api.models.accounting.WebhookReceiverCreateParams
import dev.merge.api.models.accounting.WebhookReceiverListParams
import java.util.concurrent.CompletableFuture

/**
 * Both methods default requestOptions to RequestOptions.none(), so Kotlin callers may pass only
 * params; list yields a plain List rather than a page object.
 */
interface WebhookReceiverServiceAsync {

    /** Creates a `WebhookReceiver` object. */
    fun create(
        params: WebhookReceiverCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WebhookReceiver>

    /** Gets a list of `WebhookReceiver` objects. */
    fun list(
        params: WebhookReceiverListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<WebhookReceiver>>
}
