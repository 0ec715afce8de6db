/*
 * Function object returning toUnmodifiable applied to the given RemoteData list, with no other
 * processing.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.RemoteData

private object BuilderBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {

    override operator fun invoke(remoteData: List<RemoteData>) = remoteData.toUnmodifiable()
}
