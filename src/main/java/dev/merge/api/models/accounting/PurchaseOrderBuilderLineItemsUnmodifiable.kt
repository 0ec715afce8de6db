/*
 * Passes a list of purchase order line items through the core toUnmodifiable helper, as a
 * one-argument function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object PurchaseOrderBuilderLineItemsUnmodifiable :
    (List<PurchaseOrder.PurchaseOrderLineItem>) -> List<PurchaseOrder.PurchaseOrderLineItem> {
    override fun invoke(it: List<PurchaseOrder.PurchaseOrderLineItem>) = it.toUnmodifiable()
}
