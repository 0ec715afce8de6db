/*
 * Declares the asynchronous contract for working with ATS activities. Each request method takes a
 * typed params object plus RequestOptions, which default to RequestOptions.none(), and returns a
 * CompletableFuture that later completes with the created, retrieved or paged result.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.ats.Activity
import dev.merge.api.models.ats.ActivityCreateParams
import dev.merge.api.models.ats.ActivityCreateResponse
import dev.merge.api.models.ats.ActivityListPageAsync
import dev.merge.api.models.ats.ActivityListParams
import dev.merge.api.models.ats.ActivityRetrieveParams
import dev.merge.api.services.async.ats.activities.MetaServiceAsync
import java.util.concurrent.CompletableFuture

interface ActivityServiceAsync {

    /**
     * Gives access to the nested MetaServiceAsync from the activities subpackage; unlike the other
     * members it returns that service directly instead of a CompletableFuture.
     */
    fun meta(): MetaServiceAsync

    /**
     * Creates an `Activity` object with the given values.
     */
    fun create(
        params: ActivityCreateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<ActivityCreateResponse>

    /**
     * Returns an `Activity` object.
     */
    fun retrieve(
        params: ActivityRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<Activity>

    /**
     * Returns a list of `Activity` objects.
     */
    fun list(
        params: ActivityListParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): CompletableFuture<ActivityListPageAsync>
}
