/*
 * Remote data entry; validation checks only that path is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class RemoteData : JsonObject() {

    fun path(): String? = string("path")

    override fun validate(): RemoteData = apply { path() }
}
