package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

/**
 * Wraps a list of strings of a built [Expense] in an unmodifiable list.
 */
internal object ExpenseBuildStringsUnmodifiable : (List<String>) -> List<String> {

   /**
    * Accepts any string list; nothing in this wrapper ties it to one field.
    */
   override fun invoke(it: List<String>) = it.toUnmodifiable()
}
