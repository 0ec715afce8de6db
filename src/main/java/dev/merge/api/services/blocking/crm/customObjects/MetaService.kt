/*
 * Declares the single creation-metadata call for custom objects; requestOptions defaults to none.
 */
package dev.merge.api.services.blocking.crm.customObjects

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.CustomObjectMetaForCreateParams

/**
 * The metadata request is scoped to one custom object class.
 */
interface MetaService {

    /** Returns metadata for `CustomObject` POSTs. */
    fun forCreate(
        params: CustomObjectMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
