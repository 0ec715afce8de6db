/*
 * JSON-backed object whose validate reads the phone_number string, discards it and returns itself.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject

class PhoneNumber : JsonObject() {

    fun phoneNumber(): String? = string("phone_number")

    override fun validate(): PhoneNumber = apply { phoneNumber() }
}
