/*
 * Holds one page of invoice results with the service and params that fetched it, so that later
 * pages can reuse both.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.accounting.InvoiceService

class InvoiceListPage private constructor(
    private val invoicesService: InvoiceService,
    private val params: InvoiceListParams,
    private val response: Response,
) {

    fun results(): List<Invoice> = response.results()

    /**
     * Returns null when the response carries no next cursor; otherwise it sends a copy of params
     * with that cursor added as the cursor query parameter.
     */
    fun getNextPage(): InvoiceListPage? =
        response.next()?.let { invoicesService.list(InvoiceListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(invoicesService: InvoiceService, params: InvoiceListParams, response: Response) =
            InvoiceListPage(invoicesService, params, response)
    }

    class Response : ListResponse<Invoice>(Invoice::class.java)
}
