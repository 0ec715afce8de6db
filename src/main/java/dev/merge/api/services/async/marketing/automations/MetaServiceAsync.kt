/*
 * Declares the async call that returns a MetaResponse for marketing Automation creation. Since
 * requestOptions defaults to none, callers can pass params alone.
 */
package dev.merge.api.services.async.marketing.automations

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.AutomationMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Automation` POSTs. */
    fun forCreate(
        params: AutomationMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
