/*
 * JsonObject model exposing an id string; validate reads it once and returns itself.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.JsonObject

class Email : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Email = apply { id() }
}
