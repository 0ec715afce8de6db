/*
 * A file-private singleton function that returns Utils.toUnmodifiable applied to a RemoteData
 * list.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object BuildRemoteDataUnmodifiable : (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(it: List<RemoteData>): List<RemoteData> = Utils.toUnmodifiable(it)
}
