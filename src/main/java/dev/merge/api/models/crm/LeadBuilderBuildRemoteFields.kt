/*
 * Function object returning the given remote field list after passing it through toUnmodifiable.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.toUnmodifiable

internal object LeadBuilderBuildRemoteFields : (List<Lead.RemoteField>) -> List<Lead.RemoteField> {

    override fun invoke(remoteFields: List<Lead.RemoteField>) = remoteFields.toUnmodifiable()
}
