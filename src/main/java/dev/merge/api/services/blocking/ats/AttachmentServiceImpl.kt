/*
 * Handles ATS attachments with blocking calls: create POSTs the params' body as JSON, retrieve
 * GETs one attachment by its first path parameter, and list GETs the collection and wraps the
 * reply in an AttachmentListPage. Every handler shares one MergeError error handler built at
 * construction, and the meta sub-service is made only on first use.
 */
package dev.merge.api.services.blocking.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.Attachment
import dev.merge.api.models.ats.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.ats.attachments.MetaService
import dev.merge.api.services.blocking.ats.attachments.MetaServiceImpl

class AttachmentServiceImpl internal constructor(private val clientOptions: ClientOptions) : AttachmentService {

    /**
     * Declared before the handlers because each wraps it and initializers run in declaration
     * order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<AttachmentResponse> =
        jsonHandler<AttachmentResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The JSON mapper that serializes the request body is the same one the handlers decode with.
     */
    override fun create(params: AttachmentCreateParams, requestOptions: RequestOptions): AttachmentResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "ats", "v1", "attachments")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Attachment> =
        jsonHandler<Attachment>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * A first path param of X gives ats/v1/attachments/X.
     */
    override fun retrieve(params: AttachmentRetrieveParams, requestOptions: RequestOptions): Attachment =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "attachments", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<AttachmentListPage.Response> =
        jsonHandler<AttachmentListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * No path param here; AttachmentListPage.of receives the decoded Response with this service
     * and the original params.
     */
    override fun list(params: AttachmentListParams, requestOptions: RequestOptions): AttachmentListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "ats", "v1", "attachments").build(),
            requestOptions,
            listHandler,
        ).let { AttachmentListPage.of(this, params, it) }
}
