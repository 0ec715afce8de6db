/*
 * Returns the result of Utils.toUnmodifiable on a line item's list of nullable strings, as a
 * function object.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object InvoiceLineItemBuilderBuildStrings : (List<String?>) -> List<String?> {

    override fun invoke(it: List<String?>): List<String?> = Utils.toUnmodifiable(it)
}
