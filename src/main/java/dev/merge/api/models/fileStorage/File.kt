/*
 * JSON object exposing an id; validating it consists only of reading that field.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.JsonObject

class File : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): File = apply { id() }
}
