/*
 * Calls validate on each ModelOperation in list order. An empty list does nothing, and the
 * function returns Unit.
 */
package dev.merge.api.models

private object AccountDetailsAndActionsIntegrationValidateModelOperation :
    (List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation>) -> Unit {
    override fun invoke(it: List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation>) =
        it.forEach { it.validate() }
}
