/*
 * JSON object exposing an id; validating it consists only of reading that field.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject

class EngagementType : JsonObject() {

    fun id(): String? = string("id")

    override fun validate(): EngagementType = apply { id() }
}
