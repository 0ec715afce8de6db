/*
 * Declares the async call that returns a MetaResponse for Engagement creation. Since
 * requestOptions defaults to none, only params are required.
 */
package dev.merge.api.services.async.crm.engagements

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.EngagementMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Engagement` POSTs. */
    fun forCreate(
        params: EngagementMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
