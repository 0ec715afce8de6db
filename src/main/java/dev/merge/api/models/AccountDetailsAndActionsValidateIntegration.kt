/*
 * Calls validate on one integration object and returns what that call returns, typed as the
 * integration.
 */
package dev.merge.api.models

private object AccountDetailsAndActionsValidateIntegration :
    (AccountDetailsAndActions.AccountDetailsAndActionsIntegration) -> AccountDetailsAndActions.AccountDetailsAndActionsIntegration {
    override fun invoke(it: AccountDetailsAndActions.AccountDetailsAndActionsIntegration) =
        it.validate()
}
