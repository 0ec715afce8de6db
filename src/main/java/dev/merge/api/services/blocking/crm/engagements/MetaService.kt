/*
 * Declares the creation-metadata call for engagements; requestOptions defaults to none.
 */
package dev.merge.api.services.blocking.crm.engagements

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.EngagementMetaForCreateParams

/**
 * The call takes no ids; it returns a single MetaResponse.
 */
interface MetaService {

    /** Returns metadata for `Engagement` POSTs. */
    fun forCreate(
        params: EngagementMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
