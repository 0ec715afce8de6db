/*
 * Calls validate on each line item in list order; an empty list does nothing, and if one call
 * throws, later items go unchecked.
 */
package dev.merge.api.models.accounting

/** @see PurchaseOrder.validate */
private object PurchaseOrderValidateLineItems : (List<PurchaseOrder.PurchaseOrderLineItem>) -> Unit {
    override fun invoke(it: List<PurchaseOrder.PurchaseOrderLineItem>) = it.forEach { it.validate() }
}
