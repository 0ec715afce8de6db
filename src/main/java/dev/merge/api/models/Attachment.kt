/*
 * Attachment model whose validation checks only that id is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class Attachment : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Attachment = apply { id() }
}
