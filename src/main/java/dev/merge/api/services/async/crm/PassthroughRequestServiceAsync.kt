/*
 * Declares one asynchronous passthrough call: `send` takes its params and optional
 * `RequestOptions`, and its future resolves to the remote API's `RemoteResponse`.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.RemoteResponse
import dev.merge.api.models.crm.PassthroughRequestSendParams
import java.util.concurrent.CompletableFuture

interface PassthroughRequestServiceAsync {

    /** Sends a passthrough request to the remote API. */
    fun send(
        params: PassthroughRequestSendParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<RemoteResponse>
}
