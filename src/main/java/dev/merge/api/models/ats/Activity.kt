/*
 * JSON-backed object whose validate reads only the id and returns itself.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.JsonObject

class Activity : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): Activity = apply { id() }
}
