package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

/**
 * Wraps a list of strings of a built [Expense.ExpenseLine] in an unmodifiable list.
 */
internal object ExpenseLineBuildStringsUnmodifiable : (List<String>) -> List<String> {

   /**
    * Separate from the Expense string wrapper, though its behaviour here is identical.
    */
   override fun invoke(it: List<String>) = it.toUnmodifiable()
}
