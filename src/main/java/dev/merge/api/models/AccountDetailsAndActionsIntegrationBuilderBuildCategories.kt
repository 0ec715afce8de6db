/*
 * Maps a list of integration CategoriesEnum values to the unmodifiable list from toUnmodifiable,
 * with the same element type going in and coming out.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountDetailsAndActionsIntegrationBuilderBuildCategories : (List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.CategoriesEnum>) -> List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.CategoriesEnum> {
    override fun invoke(it: List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.CategoriesEnum>) =
        it.toUnmodifiable()
}
