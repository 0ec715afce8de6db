/*
 * Single-account response wrapper; a missing or null model skips validation.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.Account

class AccountResponse : JsonObject() {

    fun model(): Account? = obj("model", Account::class.java)

    override fun validate(): AccountResponse = apply { model()?.validate() }
}
