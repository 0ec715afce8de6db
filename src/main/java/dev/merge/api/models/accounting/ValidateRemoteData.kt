/*
 * Runs validate on every RemoteData entry in turn; an empty list passes without any call.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object ValidateRemoteData : (List<RemoteData>) -> Unit {

    override operator fun invoke(remoteData: List<RemoteData>) =
        remoteData.forEach { it.validate() }
}
