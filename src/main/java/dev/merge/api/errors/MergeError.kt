/*
 * Error payload returned by the API, exposing its detail message.
 */
package dev.merge.api.errors

import dev.merge.api.core.JsonObject

class MergeError : JsonObject() {

    fun detail(): String? = string("detail")

    override fun validate(): MergeError = apply { detail() }
}
