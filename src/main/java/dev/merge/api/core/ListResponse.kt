/*
 * Base for paged list responses: it reads the next and previous cursors and converts each results
 * element to the class given at construction.
 */
package dev.merge.api.core

abstract class ListResponse<T : JsonObject>(private val type: Class<T>) : JsonObject() {

    fun next(): String? = string("next")

    fun previous(): String? = string("previous")

    fun results(): List<T> = list("results", type)

    override fun validate(): ListResponse<T> = apply {
        next()
        previous()
        results().forEach { it.validate() }
    }
}
