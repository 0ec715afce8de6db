/*
 * Fetches metadata for ticketing attachment creation with a GET to ticketing, v1, attachments,
 * meta, post, and decodes it into a MetaResponse. The decoder and error handler are built once per
 * instance, the error handler first because the decoder attaches it during initialization. Each
 * call therefore only builds and executes the request.
 */
package dev.merge.api.services.blocking.ticketing.attachments

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.ticketing.AttachmentMetaForCreateParams
import dev.merge.api.services.*

class MetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : MetaService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun forCreate(params: AttachmentMetaForCreateParams, requestOptions: RequestOptions): MetaResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ticketing", "v1", "attachments", "meta", "post").build(),
            requestOptions,
            forCreateHandler,
        )
}
