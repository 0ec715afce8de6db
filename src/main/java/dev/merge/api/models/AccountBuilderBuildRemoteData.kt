/*
 * Returns a remote data list as made unmodifiable by toUnmodifiable.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountBuilderBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {
    override fun invoke(it: List<RemoteData>) = it.toUnmodifiable()
}
