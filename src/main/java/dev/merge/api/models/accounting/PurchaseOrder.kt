/*
 * JSON-backed order with nested line items; validate reads the id, then each line item, then each
 * remote data entry.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class PurchaseOrder : JsonObject() {

    fun id(): String? = string("id")

    fun lineItems(): List<PurchaseOrderLineItem> = list("line_items", PurchaseOrderLineItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Checks follow list order; a throw from any element skips the rest, and empty lists pass.
     */
    override fun validate(): PurchaseOrder = apply {
        id()
        lineItems().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class PurchaseOrderLineItem : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): PurchaseOrderLineItem = apply { id() }
    }
}
