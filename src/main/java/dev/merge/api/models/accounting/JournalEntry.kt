/*
 * JSON-backed entry with nested lines; validate reads the id, then validates every line, then
 * every remote data entry.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class JournalEntry : JsonObject() {

    fun id(): String? = string("id")

    fun lines(): List<JournalLine> = list("lines", JournalLine::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Runs in list order; a throwing element stops all later checks, and empty lists pass.
     */
    override fun validate(): JournalEntry = apply {
        id()
        lines().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class JournalLine : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): JournalLine = apply { id() }
    }
}
