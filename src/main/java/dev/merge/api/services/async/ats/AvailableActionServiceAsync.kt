/*
 * Declares one asynchronous ATS call: retrieve takes AvailableActionRetrieveParams and optional
 * RequestOptions, defaulting to none, and returns a CompletableFuture of AvailableAction.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AvailableAction
import dev.merge.api.models.ats.AvailableActionRetrieveParams
import java.util.concurrent.CompletableFuture

interface AvailableActionServiceAsync {

    /** Get available actions. */
    fun retrieve(
        params: AvailableActionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AvailableAction>
}
