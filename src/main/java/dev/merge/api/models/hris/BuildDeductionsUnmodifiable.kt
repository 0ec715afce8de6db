/*
 * Function object that hands a list of payroll deductions to Utils.toUnmodifiable and returns its
 * result.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Utils

private object BuildDeductionsUnmodifiable :
    (List<EmployeePayrollRun.Deduction>) -> List<EmployeePayrollRun.Deduction> {

    override fun invoke(it: List<EmployeePayrollRun.Deduction>): List<EmployeePayrollRun.Deduction> =
        Utils.toUnmodifiable(it)
}
