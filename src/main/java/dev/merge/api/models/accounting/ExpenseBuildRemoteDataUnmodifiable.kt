package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.RemoteData

/**
 * Wraps the remote data of a built [Expense] in an unmodifiable list.
 */
internal object ExpenseBuildRemoteDataUnmodifiable : (List<RemoteData>) -> List<RemoteData> {

   /**
    * Stateless singleton, so the same instance can serve every build.
    */
   override fun invoke(it: List<RemoteData>) = it.toUnmodifiable()
}
