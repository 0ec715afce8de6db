package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

/**
 * Wraps the expense lines of a built [Expense] in an unmodifiable list.
 */
internal object ExpenseBuildLinesUnmodifiable : (List<Expense.ExpenseLine>) -> List<Expense.ExpenseLine> {

   /**
    * Held as a function object so it can be passed wherever a list transform is expected.
    */
   override fun invoke(it: List<Expense.ExpenseLine>) = it.toUnmodifiable()
}
