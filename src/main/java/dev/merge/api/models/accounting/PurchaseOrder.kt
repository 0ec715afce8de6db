package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject

class PurchaseOrder : JsonObject() {
    fun id(): String? = string("id")
    fun lineItems(): List<PurchaseOrderLineItem> = list("line_items", PurchaseOrderLineItem::class.java)
    override fun validate(): PurchaseOrder = apply {
        id()
        lineItems().forEach { it.validate() }
    }
    class PurchaseOrderLineItem : JsonObject() {
        fun id(): String? = string("id")
        override fun validate(): PurchaseOrderLineItem = apply { id() }
    }
}
