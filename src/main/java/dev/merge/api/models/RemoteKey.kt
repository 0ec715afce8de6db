/*
 * Remote key model; validation checks only that key is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class RemoteKey : JsonObject() {

    fun key(): String? = string("key")

    override fun validate(): RemoteKey = apply { key() }
}
