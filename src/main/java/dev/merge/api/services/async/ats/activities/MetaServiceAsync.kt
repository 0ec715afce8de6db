/*
 * Declares the asynchronous lookup of metadata for creating ATS activities; requestOptions
 * defaults to none, so a call may pass only params.
 */
package dev.merge.api.services.async.ats.activities

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ats.ActivityMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** Returns metadata for `Activity` POSTs. */
    fun forCreate(
        params: ActivityMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
