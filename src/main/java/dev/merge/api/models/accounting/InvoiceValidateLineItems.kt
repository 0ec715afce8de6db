/*
 * Calls validate on each invoice line item in list order, so an exception from one item stops the
 * rest.
 */
package dev.merge.api.models.accounting

private object InvoiceValidateLineItems : (List<Invoice.InvoiceLineItem>) -> Unit {

    override fun invoke(it: List<Invoice.InvoiceLineItem>) {
        it.forEach { it.validate() }
    }
}
