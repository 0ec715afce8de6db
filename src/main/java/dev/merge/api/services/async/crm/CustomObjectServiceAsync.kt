/*
 * Declares the asynchronous operations on custom objects. Each call takes a typed params object
 * plus an optional RequestOptions and hands back a CompletableFuture, so the caller chains on or
 * waits for the result itself. Create and update resolve to a CustomObjectResponse, retrieve
 * resolves to a bare CustomObject, and list resolves to a page type rather than a plain
 * collection. meta() and generators() expose nested services from the customObjects package.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.CustomObject
import dev.merge.api.models.crm.CustomObjectCreateParams
import dev.merge.api.models.crm.CustomObjectListPageAsync
import dev.merge.api.models.crm.CustomObjectListParams
import dev.merge.api.models.crm.CustomObjectResponse
import dev.merge.api.models.crm.CustomObjectRetrieveParams
import dev.merge.api.models.crm.CustomObjectUpdateParams
import dev.merge.api.services.async.crm.customObjects.GeneratorServiceAsync
import dev.merge.api.services.async.crm.customObjects.MetaServiceAsync

import java.util.concurrent.CompletableFuture

interface CustomObjectServiceAsync {

    fun meta(): MetaServiceAsync

    fun generators(): GeneratorServiceAsync

    /**
     * Kotlin callers can omit requestOptions, which then uses
     * RequestOptions.none().
     */
    fun create(
        params: CustomObjectCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<CustomObjectResponse>

    /**
     * Unlike create and update, this future completes with the CustomObject itself, not a response
     * wrapper.
     */
    fun retrieve(
        params: CustomObjectRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<CustomObject>

    fun update(
        params: CustomObjectUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<CustomObjectResponse>

    fun list(
        params: CustomObjectListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<CustomObjectListPageAsync>
}
