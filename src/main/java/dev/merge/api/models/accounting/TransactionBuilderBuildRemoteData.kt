/*
 * Private function object that hands a list of RemoteData to Utils.toUnmodifiable and returns its
 * result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object TransactionBuilderBuildRemoteData : (List<RemoteData>) -> List<RemoteData> by {
    Utils.toUnmodifiable(it)
}
