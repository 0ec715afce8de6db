/*
 * Expense model with line items and remote data. Its accessors read arrays via list() and pass
 * them through the Expense... helpers.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class Expense : JsonObject() {

    fun id(): String? = string("id")

    /**
     * An absent or null "lines" field reaches ExpenseBuildLinesUnmodifiable as an empty list.
     */
    fun lines(): List<ExpenseLine> = ExpenseBuildLinesUnmodifiable(list("lines", ExpenseLine::class.java))

    fun remoteData(): List<RemoteData> = ExpenseBuildRemoteDataUnmodifiable(list("remote_data", RemoteData::class.java))

    override fun validate(): Expense = apply {
        id()
        ExpenseValidateLinesAction(lines())
        ExpenseValidateRemoteDataAction(remoteData())
    }

    class ExpenseLine : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): ExpenseLine = apply { id() }
    }
}
