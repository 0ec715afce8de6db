/*
 * JSON object exposing an id; validating it consists only of reading that field.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.JsonObject

class Group : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Group = apply { id() }
}
