/*
 * Passes a list of strings through toUnmodifiable as a plain function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object PurchaseOrderBuilderStringsUnmodifiable : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
