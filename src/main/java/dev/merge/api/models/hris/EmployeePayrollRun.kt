package dev.merge.api.models.hris

import dev.merge.api.core.JsonObject

class EmployeePayrollRun : JsonObject() {
    fun id(): String? = string("id")
    fun earnings(): List<Earning> = list("earnings", Earning::class.java)
    fun deductions(): List<Deduction> = list("deductions", Deduction::class.java)
    fun taxes(): List<Tax> = list("taxes", Tax::class.java)
    override fun validate(): EmployeePayrollRun = apply {
        id()
        earnings().forEach { it.validate() }
        deductions().forEach { it.validate() }
        taxes().forEach { it.validate() }
    }
    class Earning : JsonObject() {
        fun id(): String? = string("id")
        override fun validate(): Earning = apply { id() }
    }
    class Deduction : JsonObject() {
        fun id(): String? = string("id")
        override fun validate(): Deduction = apply { id() }
    }
    class Tax : JsonObject() {
        fun id(): String? = string("id")
        override fun validate(): Tax = apply { id() }
    }
}
