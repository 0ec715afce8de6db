/*
 * Returns a list of strings in the unmodifiable form that toUnmodifiable gives.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountDetailsAndActionsIntegrationModelOperationBuilderBuild1 : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
