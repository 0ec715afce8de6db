/*
 * Declares asynchronous engagement operations. Every method takes a params object and an optional
 * RequestOptions, which defaults in Kotlin to RequestOptions.none(), and returns a
 * CompletableFuture. Writes (create, update) complete with an EngagementResponse, while reads
 * complete with an Engagement or a page type. Alongside these it adds a paged listing of remote
 * field classes and a meta() accessor for the engagements package's own MetaServiceAsync.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.Engagement
import dev.merge.api.models.crm.EngagementCreateParams
import dev.merge.api.models.crm.EngagementListPageAsync
import dev.merge.api.models.crm.EngagementListParams
import dev.merge.api.models.crm.EngagementListRemoteFieldClassesPageAsync
import dev.merge.api.models.crm.EngagementListRemoteFieldClassesParams
import dev.merge.api.models.crm.EngagementResponse
import dev.merge.api.models.crm.EngagementRetrieveParams
import dev.merge.api.models.crm.EngagementUpdateParams
import dev.merge.api.services.async.crm.engagements.MetaServiceAsync

import java.util.concurrent.CompletableFuture

interface EngagementServiceAsync {

    fun meta(): MetaServiceAsync

    fun create(
        params: EngagementCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementResponse>

    fun retrieve(
        params: EngagementRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Engagement>

    fun update(
        params: EngagementUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementResponse>

    fun list(
        params: EngagementListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementListPageAsync>

    /**
     * Completes with its own page type, separate from the one list returns, so the two listings
     * are paged independently.
     */
    fun listRemoteFieldClasses(
        params: EngagementListRemoteFieldClassesParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementListRemoteFieldClassesPageAsync>
}
