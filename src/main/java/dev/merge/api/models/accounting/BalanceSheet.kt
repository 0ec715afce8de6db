/*
 * Balance sheet model whose assets, liabilities and equity are lists of report items, each with
 * its own sub-items.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class BalanceSheet : JsonObject() {

    fun id(): String? = string("id")

    fun assets(): List<ReportItem> = list("assets", ReportItem::class.java)

    fun liabilities(): List<ReportItem> = list("liabilities", ReportItem::class.java)

    fun equity(): List<ReportItem> = list("equity", ReportItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Validation walks two levels: each report item checks its name, then each of its sub-items
     * checks its name. A section that is absent yields an empty list and passes.
     */
    override fun validate(): BalanceSheet = apply {
        id()
        assets().forEach { it.validate() }
        liabilities().forEach { it.validate() }
        equity().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    /**
     * A separate class from the report items of the other statements, even though it reads the
     * same fields, so changes here do not affect them.
     */
    class ReportItem : JsonObject() {

        fun name(): String? = string("name")

        fun subItems(): List<SubItem> = list("sub_items", SubItem::class.java)

        override fun validate(): ReportItem = apply {
            name()
            subItems().forEach { it.validate() }
        }

        class SubItem : JsonObject() {

            fun name(): String? = string("name")

            override fun validate(): SubItem = apply { name() }
        }
    }
}
