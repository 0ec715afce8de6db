/*
 * Runs validate on each earning in list order; an exception from one ends the loop.
 */
package dev.merge.api.models.hris

private object ValidateEarnings : (List<EmployeePayrollRun.Earning>) -> Unit {

    override fun invoke(it: List<EmployeePayrollRun.Earning>) = it.forEach { it.validate() }
}
