package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

/**
 * Validates every remote data entry of an [Expense].
 */
internal object ExpenseValidateRemoteDataAction : (List<RemoteData>) -> Unit {

   /**
    * Entries are checked in list order. An empty list makes no validate calls.
    */
   override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
