/*
 * Declares the asynchronous contract for marketing Action objects: a nested meta service accessor
 * plus create, retrieve and list calls. Each call takes a params object and optional
 * RequestOptions that default to none, and returns a CompletableFuture that completes with the
 * result.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Action
import dev.merge.api.models.marketing.ActionCreateParams
import dev.merge.api.models.marketing.ActionListPageAsync
import dev.merge.api.models.marketing.ActionListParams
import dev.merge.api.models.marketing.ActionResponse
import dev.merge.api.models.marketing.ActionRetrieveParams
import dev.merge.api.services.async.marketing.actions.MetaServiceAsync
import java.util.concurrent.CompletableFuture

/**
 * The result types differ by call. Create completes with an ActionResponse, while retrieve
 * completes with the Action model itself. List completes with an ActionListPageAsync page object
 * rather than a plain collection.
 */
interface ActionServiceAsync {

    /** Returns the meta service for `Action` objects. */
    fun meta(): MetaServiceAsync

    /** Creates a `Action` object. */
    fun create(
        params: ActionCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ActionResponse>

    /** Returns a `Action` object. */
    fun retrieve(
        params: ActionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Action>

    /** Returns a list of `Action` objects. */
    fun list(
        params: ActionListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ActionListPageAsync>
}
