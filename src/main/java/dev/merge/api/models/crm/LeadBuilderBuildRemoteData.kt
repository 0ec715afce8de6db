/*
 * Function object returning the given remote data list after passing it through the toUnmodifiable
 * helper.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.RemoteData

internal object LeadBuilderBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(remoteData: List<RemoteData>) = remoteData.toUnmodifiable()
}
