/*
 * Runs validate on each tax in list order; an exception from one ends the loop.
 */
package dev.merge.api.models.hris

private object ValidateTaxes : (List<EmployeePayrollRun.Tax>) -> Unit {

    override fun invoke(it: List<EmployeePayrollRun.Tax>) = it.forEach { it.validate() }
}
