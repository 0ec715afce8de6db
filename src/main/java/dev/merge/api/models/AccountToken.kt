/*
 * Model holding an account token string read from "account_token".
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class AccountToken : JsonObject() {

    fun accountToken(): String? = string("account_token")

    override fun validate(): AccountToken = apply { accountToken() }
}
