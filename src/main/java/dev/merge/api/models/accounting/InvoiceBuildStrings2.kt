/*
 * Hands a list of nullable strings to Utils.toUnmodifiable and returns what it gives back.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object InvoiceBuildStrings2 : (List<String?>) -> List<String?> {

    override fun invoke(it: List<String?>): List<String?> = Utils.toUnmodifiable(it)
}
