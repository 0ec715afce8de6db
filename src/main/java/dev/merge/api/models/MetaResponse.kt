/*
 * Exposes the request schema as an untyped JsonNode tree rather than as a model class.
 */
package dev.merge.api.models

import com.fasterxml.jackson.databind.JsonNode
import dev.merge.api.core.JsonObject

class MetaResponse : JsonObject() {

    fun requestSchema(): JsonNode? = obj("request_schema", JsonNode::class.java)

    override fun validate(): MetaResponse = apply { requestSchema() }
}
