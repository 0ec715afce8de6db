package dev.merge.api.models.accounting

/**
 * Validates every expense line of an [Expense].
 */
internal object ExpenseValidateLinesAction : (List<Expense.ExpenseLine>) -> Unit {

   /**
    * Lines are checked in list order, and the first exception stops the rest. An empty list
    * passes.
    */
   override fun invoke(it: List<Expense.ExpenseLine>) = it.forEach { it.validate() }
}
