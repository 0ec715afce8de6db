/*
 * Calls validate on each remote data entry in order; empty lists do nothing.
 */
package dev.merge.api.models.crm

import dev.merge.api.models.RemoteData

internal object LeadValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(remoteData: List<RemoteData>) {
        remoteData.forEach { it.validate() }
    }
}
