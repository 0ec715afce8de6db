/*
 * JSON-backed object whose validate reads only the id and returns itself.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject

class CustomObjectClass : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): CustomObjectClass = apply { id() }
}
