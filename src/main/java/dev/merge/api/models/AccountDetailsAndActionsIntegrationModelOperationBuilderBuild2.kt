/*
 * Passes a list of strings through toUnmodifiable and returns the result.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountDetailsAndActionsIntegrationModelOperationBuilderBuild2 : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
