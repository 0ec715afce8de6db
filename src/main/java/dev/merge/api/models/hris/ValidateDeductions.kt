/*
 * Runs validate on each deduction in list order; an empty list does nothing.
 */
package dev.merge.api.models.hris

private object ValidateDeductions : (List<EmployeePayrollRun.Deduction>) -> Unit {

    override fun invoke(it: List<EmployeePayrollRun.Deduction>) = it.forEach { it.validate() }
}
