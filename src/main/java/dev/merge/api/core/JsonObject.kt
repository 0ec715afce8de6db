/*
 * Base for response models that keeps every JSON property in a raw map and converts fields only
 * when an accessor is called. Jackson fills the map through the any-setter and writes it back
 * through rawFields. Subclasses read typed values with string, obj and list, and override validate
 * to call those accessors, so type mismatches surface as MergeInvalidDataException.
 */
package dev.merge.api.core

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import dev.merge.api.errors.MergeInvalidDataException

abstract class JsonObject {

    /**
     * Insertion-ordered, so rawFields returns properties in the order they were read.
     */
    private val fields = LinkedHashMap<String, JsonNode>()

    @JsonAnySetter
    private fun putField(name: String, value: JsonNode) {
        fields[name] = value
    }

    @JsonAnyGetter fun rawFields(): Map<String, JsonNode> = fields

    abstract fun validate(): JsonObject

    /**
     * A present non-text value throws. For example, the number 5 under "id" in Account gives "`id`
     * of Account is not a string".
     */
    protected fun string(name: String): String? =
        field(name)?.let { if (it.isTextual) it.textValue() else throw invalid(name, "a string") }

    protected fun <T> obj(name: String, type: Class<T>): T? = field(name)?.let { convert(name, it, type) }

    /**
     * A missing or null field yields an empty list. A present non-array throws, and so does any
     * element that fails to convert.
     */
    protected fun <T> list(name: String, type: Class<T>): List<T> =
        field(name)?.let { node -> if (node.isArray) node.map { convert(name, it, type) } else throw invalid(name, "a list") }
            .orEmpty()

    /**
     * An absent key and an explicit JSON null are treated the same: both return null.
     */
    private fun field(name: String): JsonNode? = fields[name]?.takeUnless { it.isNull }

    private fun <T> convert(name: String, node: JsonNode, type: Class<T>): T =
        try {
            MAPPER.treeToValue(node, type)
        } catch (e: Exception) {
            // Any mapper failure becomes MergeInvalidDataException naming the field and the
            // expected simple type name.
            throw invalid(name, "a ${type.simpleName}")
        }

    private fun invalid(name: String, expected: String) =
        MergeInvalidDataException("`$name` of ${javaClass.simpleName} is not $expected")

    private companion object {

        // Enum matching ignores case, so "hris" converts to HRIS.
        val MAPPER: JsonMapper = JsonMapper.builder().enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS).build()
    }
}
