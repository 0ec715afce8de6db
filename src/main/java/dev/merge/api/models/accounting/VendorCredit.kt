/*
 * JSON-backed credit with nested lines; validate reads the id, then validates each line, then each
 * remote data entry.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class VendorCredit : JsonObject() {

    fun id(): String? = string("id")

    fun lines(): List<VendorCreditLine> = list("lines", VendorCreditLine::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * A throw from any element skips the later checks; empty lists pass.
     */
    override fun validate(): VendorCredit = apply {
        id()
        lines().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class VendorCreditLine : JsonObject() {

        fun id(): String? = string("id")

        override fun validate(): VendorCreditLine = apply { id() }
    }
}
