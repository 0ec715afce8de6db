/*
 * Models a payroll run as a JSON object holding earnings, deductions, taxes and remote_data lists.
 * Each earning, deduction and tax is a nested JsonObject with its own id and remote_data list.
 * validate() reads id and then validates every element of every list, and the nested types repeat
 * this for their own remote_data, so one call walks the whole tree. Empty lists simply contribute
 * nothing.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.JsonObject
import dev.merge.api.models.RemoteData

class EmployeePayrollRun : JsonObject() {

    fun id(): String? = string("id")

    fun earnings(): List<Earning> = list("earnings", Earning::class.java)

    fun deductions(): List<Deduction> = list("deductions", Deduction::class.java)

    fun taxes(): List<Tax> = list("taxes", Tax::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Checks run in this order: earnings, deductions, taxes, then remote data. If any element's
     * validate() throws, the later elements and lists are not reached.
     */
    override fun validate(): EmployeePayrollRun = apply {
        id()
        earnings().forEach { it.validate() }
        deductions().forEach { it.validate() }
        taxes().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class Earning : JsonObject() {

        fun id(): String? = string("id")

        fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

        override fun validate(): Earning = apply {
            id()
            remoteData().forEach { it.validate() }
        }
    }

    class Deduction : JsonObject() {

        fun id(): String? = string("id")

        fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

        override fun validate(): Deduction = apply {
            id()
            remoteData().forEach { it.validate() }
        }
    }

    class Tax : JsonObject() {

        fun id(): String? = string("id")

        fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

        override fun validate(): Tax = apply {
            id()
            remoteData().forEach { it.validate() }
        }
    }
}
