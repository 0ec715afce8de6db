/*
 * Account detail model whose validation only checks that id is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class AccountDetail : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): AccountDetail = apply { id() }
}
