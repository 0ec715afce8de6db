/*
 * Declares the asynchronous calls that fetch `MetaResponse` metadata for creating or updating CRM
 * tasks, with each result delivered through a CompletableFuture.
 */
package dev.merge.api.services.async.crm.tasks

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.TaskMetaForCreateParams
import dev.merge.api.models.crm.TaskMetaForUpdateParams
import java.util.concurrent.CompletableFuture

/**
 * Both methods return the same result type and default requestOptions to RequestOptions.none(), so
 * a caller can pass only the typed params.
 */
interface MetaServiceAsync {

    /**
     * Returns metadata for `Task` creates.
     */
    fun forCreate(
        params: TaskMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>

    /**
     * Returns metadata for `Task` updates.
     */
    fun forUpdate(
        params: TaskMetaForUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
