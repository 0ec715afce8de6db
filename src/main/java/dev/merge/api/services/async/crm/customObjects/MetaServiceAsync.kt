/*
 * Declares one async call that returns a MetaResponse for CustomObject creation. Because
 * requestOptions defaults to none, callers may pass params alone.
 */
package dev.merge.api.services.async.crm.customObjects

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.CustomObjectMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `CustomObject` POSTs. */
    fun forCreate(
        params: CustomObjectMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
