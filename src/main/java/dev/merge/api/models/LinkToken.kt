/*
 * Model for a link token read from "link_token" as a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class LinkToken : JsonObject() {

    fun linkToken(): String? = string("link_token")

    override fun validate(): LinkToken = apply { linkToken() }
}
