/*
 * Model for an account and its integration. The integration's categories and model operations are
 * read on demand from the raw JSON.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class AccountDetailsAndActions : JsonObject() {

    fun id(): String? = string("id")

    fun integration(): AccountDetailsAndActionsIntegration? = obj("integration", AccountDetailsAndActionsIntegration::class.java)

    override fun validate(): AccountDetailsAndActions = apply {
        id()
        // A missing or null integration skips nested validation.
        integration()?.validate()
    }

    class AccountDetailsAndActionsIntegration : JsonObject() {

        fun name(): String? = string("name")

        /**
         * Values are matched case-insensitively, so "crm" becomes CRM. An unknown name throws
         * MergeInvalidDataException.
         */
        fun categories(): List<CategoriesEnum> = list("categories", CategoriesEnum::class.java)

        fun availableModelOperations(): List<ModelOperation> = list("available_model_operations", ModelOperation::class.java)

        override fun validate(): AccountDetailsAndActionsIntegration = apply {
            name()
            // Enums have no validate, so converting the list is the whole check.
            categories()
            availableModelOperations().forEach { it.validate() }
        }

        /**
         * Renaming or removing a constant makes responses that use that name fail to convert.
         */
        enum class CategoriesEnum {
            HRIS,
            ATS,
            ACCOUNTING,
            TICKETING,
            CRM,
            MKTG,
            FILESTORAGE,
        }

        class ModelOperation : JsonObject() {

            fun modelName(): String? = string("model_name")

            override fun validate(): ModelOperation = apply { modelName() }
        }
    }
}
