/*
 * Remote field class model; validation checks only that id is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class RemoteFieldClass : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): RemoteFieldClass = apply { id() }
}
