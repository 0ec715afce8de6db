/*
 * Holds one page of custom object results plus the async service and params used to fetch it, so
 * the response's cursor can drive the next request.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.ListResponse
import dev.merge.api.services.async.crm.CustomObjectServiceAsync
import java.util.concurrent.CompletableFuture

class CustomObjectListPageAsync private constructor(
    private val customObjectsServiceAsync: CustomObjectServiceAsync,
    private val params: CustomObjectListParams,
    private val response: Response,
) {

    fun results(): List<CustomObject> = response.results()

    /**
     * With no cursor, no request is sent and the caller receives an already completed future of
     * null.
     */
    fun getNextPage(): CompletableFuture<CustomObjectListPageAsync?> =
        response.next()?.let {
            // The identity thenApply retypes the future to the nullable page, so both branches
            // share the declared return type.
            customObjectsServiceAsync.list(CustomObjectListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()).thenApply<CustomObjectListPageAsync?> { page -> page }
        } ?: CompletableFuture.completedFuture(null)

    companion object {

        @JvmStatic fun of(customObjectsServiceAsync: CustomObjectServiceAsync, params: CustomObjectListParams, response: Response) =
            CustomObjectListPageAsync(customObjectsServiceAsync, params, response)
    }

    class Response : ListResponse<CustomObject>(CustomObject::class.java)
}
