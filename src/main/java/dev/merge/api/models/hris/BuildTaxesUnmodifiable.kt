/*
 * Function object that passes a list of payroll taxes through Utils.toUnmodifiable and returns the
 * result.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Utils

private object BuildTaxesUnmodifiable : (List<EmployeePayrollRun.Tax>) -> List<EmployeePayrollRun.Tax> {

    override fun invoke(it: List<EmployeePayrollRun.Tax>): List<EmployeePayrollRun.Tax> =
        Utils.toUnmodifiable(it)
}
