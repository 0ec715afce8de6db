/*
 * Handles accounting invoices with blocking calls: create POSTs the params' body as JSON, retrieve
 * GETs one invoice by its first path parameter, and list GETs the collection and wraps the reply
 * in an InvoiceListPage. The three response handlers are built once at construction around one
 * shared MergeError handler, while the meta sub-service is created only on first use.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.accounting.*
import dev.merge.api.services.*
import dev.merge.api.services.blocking.accounting.invoices.MetaService
import dev.merge.api.services.blocking.accounting.invoices.MetaServiceImpl

class InvoiceServiceImpl internal constructor(private val clientOptions: ClientOptions) : InvoiceService {

    /**
     * Must stay above the handlers, since each wraps it and initializers run in declaration order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta

    private val createHandler: Handler<InvoiceResponse> =
        jsonHandler<InvoiceResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun create(params: InvoiceCreateParams, requestOptions: RequestOptions): InvoiceResponse =
        clientOptions.execute(
            clientOptions.request(HttpMethod.POST, params, "accounting", "v1", "invoices")
                .body(json(clientOptions.jsonMapper(), params.getBody()))
                .build(),
            requestOptions,
            createHandler,
        )

    private val retrieveHandler: Handler<Invoice> =
        jsonHandler<Invoice>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Path param 0 is appended after invoices, so a first path param of X targets
     * accounting/v1/invoices/X.
     */
    override fun retrieve(params: InvoiceRetrieveParams, requestOptions: RequestOptions): Invoice =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "invoices", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<InvoiceListPage.Response> =
        jsonHandler<InvoiceListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * InvoiceListPage.of gets the decoded Response together with this service and the params that
     * produced it.
     */
    override fun list(params: InvoiceListParams, requestOptions: RequestOptions): InvoiceListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "accounting", "v1", "invoices").build(),
            requestOptions,
            listHandler,
        ).let { InvoiceListPage.of(this, params, it) }
}
