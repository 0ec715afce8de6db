/*
 * JSON-backed transaction with nested line items; validate reads the id, then validates each line
 * item, then each remote data entry.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class Transaction : JsonObject() {

    fun id(): String? = string("id")

    fun lineItems(): List<TransactionLineItem> = list("line_items", TransactionLineItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * A throwing element stops every check after it; empty lists pass.
     */
    override fun validate(): Transaction = apply {
        id()
        lineItems().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class TransactionLineItem : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): TransactionLineItem = apply { id() }
    }
}
