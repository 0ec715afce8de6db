/*
 * Function object that forwards a RemoteData list to Utils.toUnmodifiable and returns what it
 * gives back.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object ToUnmodifiableRemoteData : (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(it: List<RemoteData>) = Utils.toUnmodifiable(it)
}
