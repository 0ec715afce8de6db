/*
 * Runs a line item's list of strings through toUnmodifiable, as a function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object PurchaseOrderLineItemBuilderStringsUnmodifiable : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
