/*
 * Income statement model with income, cost-of-sales, operating and non-operating expense sections,
 * each a list of report items with nested sub-items.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class IncomeStatement : JsonObject() {

    fun id(): String? = string("id")

    fun income(): List<ReportItem> = list("income", ReportItem::class.java)

    fun costOfSales(): List<ReportItem> = list("cost_of_sales", ReportItem::class.java)

    fun operatingExpenses(): List<ReportItem> = list("operating_expenses", ReportItem::class.java)

    fun nonOperatingExpenses(): List<ReportItem> = list("non_operating_expenses", ReportItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Sections are validated in declaration order, so the first conversion error encountered in
     * that order is the one thrown. Missing sections come back as empty lists and pass.
     */
    override fun validate(): IncomeStatement = apply {
        id()
        income().forEach { it.validate() }
        costOfSales().forEach { it.validate() }
        operatingExpenses().forEach { it.validate() }
        nonOperatingExpenses().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    /**
     * Kept separate from the report items in the other statement models, so each statement can
     * change its item fields on its own.
     */
    class ReportItem : JsonObject() {

        fun name(): String? = string("name")

        /**
         * A missing or null "sub_items" field yields an empty list rather than an error.
         */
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
