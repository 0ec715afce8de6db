/*
 * Calls validate() on each report item in order; an exception from one skips the rest.
 */
package dev.merge.api.models.accounting

private object IncomeStatementValidateReportItems1 :
    Function1<List<IncomeStatement.ReportItem>, Unit> {

    override fun invoke(it: List<IncomeStatement.ReportItem>) {
        it.forEach { it.validate() }
    }
}
