/*
 * Issue model; validation checks only that id is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class Issue : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Issue = apply { id() }
}
