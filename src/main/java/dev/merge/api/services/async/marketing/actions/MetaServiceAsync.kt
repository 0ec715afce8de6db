/*
 * Declares the async call that returns a MetaResponse for marketing Action creation. Since
 * requestOptions defaults to none, callers can pass params alone.
 */
package dev.merge.api.services.async.marketing.actions

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.ActionMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Action` POSTs. */
    fun forCreate(
        params: ActionMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
