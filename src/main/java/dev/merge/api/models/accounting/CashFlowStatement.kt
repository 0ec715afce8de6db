/*
 * Cash flow statement model with operating, investing and financing sections, each a list of
 * report items that contain sub-items.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class CashFlowStatement : JsonObject() {

    fun id(): String? = string("id")

    fun operatingActivities(): List<ReportItem> = list("operating_activities", ReportItem::class.java)

    fun investingActivities(): List<ReportItem> = list("investing_activities", ReportItem::class.java)

    fun financingActivities(): List<ReportItem> = list("financing_activities", ReportItem::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Each section is converted and checked in turn, so the first mistyped field in section order
     * throws. Missing sections count as empty lists and pass.
     */
    override fun validate(): CashFlowStatement = apply {
        id()
        operatingActivities().forEach { it.validate() }
        investingActivities().forEach { it.validate() }
        financingActivities().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    /**
     * Defined apart from the other statements' report items, so the types cannot be swapped even
     * though their fields match.
     */
    class ReportItem : JsonObject() {

        fun name(): String? = string("name")

        /**
         * A missing "sub_items" field gives an empty list, so a leaf item validates with only its
         * name.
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
