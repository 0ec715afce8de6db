/*
 * Returns the result of Utils.toUnmodifiable on a list of nullable strings, as a function object.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object InvoiceBuildStrings1 : (List<String?>) -> List<String?> {

    override fun invoke(it: List<String?>): List<String?> = Utils.toUnmodifiable(it)
}
