/*
 * Gives back the string list made unmodifiable by toUnmodifiable.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountDetailsAndActionsIntegrationModelOperationBuilderBuild3 : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
