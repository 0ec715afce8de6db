/*
 * Lists available model operations, reusing the ModelOperation type nested in
 * AccountDetailsAndActions, and validates each of them.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class AvailableAction : JsonObject() {

    fun availableModelOperations(): List<AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation> = list("available_model_operations", AccountDetailsAndActions.AccountDetailsAndActionsIntegration.ModelOperation::class.java)

    override fun validate(): AvailableAction = apply { availableModelOperations().forEach { it.validate() } }
}
