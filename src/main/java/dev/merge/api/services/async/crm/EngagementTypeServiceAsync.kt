/*
 * Declares asynchronous operations on engagement types. Unlike the engagement and custom object
 * services, it has no create or update, only retrieve, list and a remote-field-class listing. Each
 * returns a CompletableFuture, and both listing methods complete with page types.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.EngagementType
import dev.merge.api.models.crm.EngagementTypeListPageAsync
import dev.merge.api.models.crm.EngagementTypeListParams
import dev.merge.api.models.crm.EngagementTypeListRemoteFieldClassesPageAsync
import dev.merge.api.models.crm.EngagementTypeListRemoteFieldClassesParams
import dev.merge.api.models.crm.EngagementTypeRetrieveParams

import java.util.concurrent.CompletableFuture

interface EngagementTypeServiceAsync {

    /**
     * Completes with the EngagementType itself, and Kotlin callers may omit requestOptions here
     * too.
     */
    fun retrieve(
        params: EngagementTypeRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementType>

    fun list(
        params: EngagementTypeListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementTypeListPageAsync>

    /**
     * Paged like list. Omitting requestOptions in Kotlin falls back to RequestOptions.none().
     */
    fun listRemoteFieldClasses(
        params: EngagementTypeListRemoteFieldClassesParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EngagementTypeListRemoteFieldClassesPageAsync>
}
