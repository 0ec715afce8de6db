/*
 * Returns a list of RemoteData passed through toUnmodifiable, as a function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.RemoteData

private object PurchaseOrderBuilderRemoteDataUnmodifiable : (List<RemoteData>) -> List<RemoteData> {
    override fun invoke(it: List<RemoteData>) = it.toUnmodifiable()
}
