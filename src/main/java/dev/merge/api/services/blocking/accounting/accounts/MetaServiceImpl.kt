/*
 * Fetches create-time metadata for accounting accounts with a blocking GET to the segments
 * accounting, v1, accounts, meta, post, and decodes the JSON reply into MetaResponse.
 */
package dev.merge.api.services.blocking.accounting.accounts

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.AccountMetaForCreateParams
import dev.merge.api.services.*

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    // Created once per service instance and reused by every call; errorHandler above it must be
    // initialized first, which declaration order ensures.
    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(params: AccountMetaForCreateParams, requestOptions: RequestOptions): MetaResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "accounts", "meta", "post").build(),
            requestOptions,
            forCreateHandler,
        )
}
