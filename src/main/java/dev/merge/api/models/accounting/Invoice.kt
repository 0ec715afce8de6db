/*
 * Invoice model with line items. Validation checks the id, then each line item's id, then each
 * remote data path.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class Invoice : JsonObject() {

    fun id(): String? = string("id")

    /**
     * A missing "line_items" field yields an empty list, so validation still passes.
     */
    fun lineItems(): List<InvoiceLineItem> = list("line_items", InvoiceLineItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    override fun validate(): Invoice = apply {
        id()
        lineItems().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class InvoiceLineItem : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): InvoiceLineItem = apply { id() }
    }
}
