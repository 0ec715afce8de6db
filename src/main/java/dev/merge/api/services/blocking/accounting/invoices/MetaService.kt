/*
 * Declares the blocking call for invoice creation metadata; requestOptions defaults to none, a
 * default that implementing classes inherit.
 */
package dev.merge.api.services.blocking.accounting.invoices

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.InvoiceMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Invoice` POSTs. */
    fun forCreate(
        params: InvoiceMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
