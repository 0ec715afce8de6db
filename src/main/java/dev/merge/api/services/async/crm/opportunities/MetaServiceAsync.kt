/*
 * Declares two async metadata calls for opportunities, one for creation and one for updates. Both
 * return a MetaResponse and default requestOptions to none. The update call takes its own params
 * type, distinct from the create one.
 */
package dev.merge.api.services.async.crm.opportunities

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.OpportunityMetaForCreateParams
import dev.merge.api.models.crm.OpportunityMetaForUpdateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Opportunity` POSTs. */
    fun forCreate(
        params: OpportunityMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>

    /** Returns metadata for `Opportunity` PATCHes. */
    fun forUpdate(
        params: OpportunityMetaForUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
