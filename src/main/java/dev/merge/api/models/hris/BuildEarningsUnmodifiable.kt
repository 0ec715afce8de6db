/*
 * Function object that hands a list of payroll earnings to Utils.toUnmodifiable and returns its
 * result.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Utils

private object BuildEarningsUnmodifiable :
    (List<EmployeePayrollRun.Earning>) -> List<EmployeePayrollRun.Earning> {

    override fun invoke(it: List<EmployeePayrollRun.Earning>): List<EmployeePayrollRun.Earning> =
        Utils.toUnmodifiable(it)
}
