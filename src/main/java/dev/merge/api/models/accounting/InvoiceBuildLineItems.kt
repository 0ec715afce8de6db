/*
 * Passes a list of invoice line items to Utils.toUnmodifiable and returns its result, as a
 * reusable function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object InvoiceBuildLineItems : (List<Invoice.InvoiceLineItem>) -> List<Invoice.InvoiceLineItem> {

    override fun invoke(it: List<Invoice.InvoiceLineItem>): List<Invoice.InvoiceLineItem> =
        Utils.toUnmodifiable(it)
}
