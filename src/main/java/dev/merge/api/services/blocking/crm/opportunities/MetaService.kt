/*
 * Declares blocking calls that fetch metadata for creating and for updating opportunities; both
 * return a MetaResponse and take optional request options, which default to RequestOptions.none()
 * when omitted.
 */
package dev.merge.api.services.blocking.crm.opportunities

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.OpportunityMetaForCreateParams
import dev.merge.api.models.crm.OpportunityMetaForUpdateParams

interface MetaService {

    /** Returns metadata for `Opportunity` POSTs. */
    fun forCreate(
        params: OpportunityMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse

    /** Returns metadata for `Opportunity` PATCHes. */
    fun forUpdate(
        params: OpportunityMetaForUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
