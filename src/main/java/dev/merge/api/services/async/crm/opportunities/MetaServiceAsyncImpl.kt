/*
 * Fetches Opportunity metadata for creates and for updates with bodiless GETs under
 * crm/v1/opportunities/meta, decoding each reply into a MetaResponse. Both handlers share one
 * error handler and are built when the service is constructed.
 */
package dev.merge.api.services.async.crm.opportunities

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.OpportunityMetaForCreateParams
import dev.merge.api.models.crm.OpportunityMetaForUpdateParams
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : MetaServiceAsync {

    /**
     * Shared by both handlers below; it must stay above them because initializers run from top to
     * bottom.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(params: OpportunityMetaForCreateParams, requestOptions: RequestOptions): CompletableFuture<MetaResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", "meta", "post").build(),
            requestOptions,
            forCreateHandler,
        )

    /**
     * A distinct handler instance, configured the same way as forCreateHandler.
     */
    private val forUpdateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The record's path parameter goes last: a first path parameter of 42 gives the segments crm,
     * v1, opportunities, meta, patch, 42.
     */
    override fun forUpdate(params: OpportunityMetaForUpdateParams, requestOptions: RequestOptions): CompletableFuture<MetaResponse> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "opportunities", "meta", "patch", params.getPathParam(0)).build(),
            requestOptions,
            forUpdateHandler,
        )
}
