package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject

class JournalEntry : JsonObject() {
    fun id(): String? = string("id")
    fun lines(): List<JournalLine> = list("lines", JournalLine::class.java)
    override fun validate(): JournalEntry = apply {
        id()
        lines().forEach { it.validate() }
    }
    class JournalLine : JsonObject() {
        fun id(): String? = string("id")
        override fun validate(): JournalLine = apply { id() }
    }
}
