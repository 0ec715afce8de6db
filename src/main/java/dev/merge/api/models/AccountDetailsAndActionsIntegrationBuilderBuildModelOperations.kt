/*
 * Maps a list of integration ModelOperation values to the unmodifiable list from toUnmodifiable,
 * with the same element type going in and coming out.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountDetailsAndActionsIntegrationBuilderBuildModelOperations : (List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation>) -> List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation> {
    override fun invoke(it: List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation>) =
        it.toUnmodifiable()
}
