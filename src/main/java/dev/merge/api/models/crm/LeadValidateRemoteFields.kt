/*
 * Calls validate on each remote field in order; empty lists do nothing.
 */
package dev.merge.api.models.crm

internal object LeadValidateRemoteFields : (List<Lead.RemoteField>) -> Unit {

    override fun invoke(remoteFields: List<Lead.RemoteField>) {
        remoteFields.forEach { it.validate() }
    }
}
