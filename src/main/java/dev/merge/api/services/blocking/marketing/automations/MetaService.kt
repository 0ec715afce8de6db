/*
 * Declares the one call that fetches metadata for creating automations; requestOptions defaults to
 * none, so params alone suffice.
 */
package dev.merge.api.services.blocking.marketing.automations

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.AutomationMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Automation` POSTs. */
    fun forCreate(
        params: AutomationMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
