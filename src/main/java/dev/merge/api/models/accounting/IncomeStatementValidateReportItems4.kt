/*
 * Runs validate() over each report item in order; any throw propagates to the caller.
 */
package dev.merge.api.models.accounting

private object IncomeStatementValidateReportItems4 :
    Function1<List<IncomeStatement.ReportItem>, Unit> {

    override fun invoke(it: List<IncomeStatement.ReportItem>) {
        it.forEach { it.validate() }
    }
}
