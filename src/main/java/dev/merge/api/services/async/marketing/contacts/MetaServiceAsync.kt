/*
 * Declares the asynchronous call for metadata about marketing contact creation; requestOptions
 * defaults to none, and implementations inherit that default because overrides cannot redeclare
 * it.
 */
package dev.merge.api.services.async.marketing.contacts

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.marketing.ContactMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Contact` POSTs. */
    fun forCreate(
        params: ContactMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
