/*
 * Declares synchronous invoice operations for accounting: create, retrieve one and list a page,
 * each taking a typed params object and optional request options, plus a nested meta service.
 */
package dev.merge.api.services.blocking.accounting

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.accounting.Invoice
import dev.merge.api.models.accounting.InvoiceCreateParams
import dev.merge.api.models.accounting.InvoiceListPage
import dev.merge.api.models.accounting.InvoiceListParams
import dev.merge.api.models.accounting.InvoiceResponse
import dev.merge.api.models.accounting.InvoiceRetrieveParams
import dev.merge.api.services.blocking.accounting.invoices.MetaService

/**
 * Each method returns its result directly, not through a future or callback, and requestOptions
 * defaults to RequestOptions.none(), so callers may omit it.
 */
interface InvoiceService {

    /**
     * Returns the MetaService from the invoices subpackage as a separate service object.
     */
    fun meta(): MetaService

    /**
     * Creates an invoice with the given parameters.
     */
    fun create(
        params: InvoiceCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): InvoiceResponse

    /**
     * Returns an `Invoice` object for the given parameters.
     */
    fun retrieve(
        params: InvoiceRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Invoice

    /**
     * Returns a list of `Invoice` objects.
     */
    fun list(
        params: InvoiceListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): InvoiceListPage
}
