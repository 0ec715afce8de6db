/*
 * JsonObject model exposing an id string; validate reads it once and returns itself.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.JsonObject

class Action : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Action = apply { id() }
}
