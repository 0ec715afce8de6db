/*
 * Declares the blocking call that fetches metadata for creating a lead, with request options
 * optional per call.
 */
package dev.merge.api.services.blocking.crm.leads

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.LeadMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Lead` POSTs. */
    fun forCreate(
        params: LeadMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
