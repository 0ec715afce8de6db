/*
 * Address model; validation only checks that "street_1" is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class Address : JsonObject() {

    fun street1(): String? = string("street_1")

    override fun validate(): Address = apply { street1() }
}
