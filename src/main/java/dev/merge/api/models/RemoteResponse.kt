/*
 * Remote response model; validation checks only that path is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class RemoteResponse : JsonObject() {

    fun path(): String? = string("path")

    override fun validate(): RemoteResponse = apply { path() }
}
