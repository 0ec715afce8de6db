/*
 * Singleton function that passes a RemoteData list to Utils.toUnmodifiable and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object InvoiceBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(it: List<RemoteData>): List<RemoteData> = Utils.toUnmodifiable(it)
}
