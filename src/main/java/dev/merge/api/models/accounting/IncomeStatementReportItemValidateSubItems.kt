/*
 * Calls validate() on each sub-item in list order; the first throw stops the remaining items being
 * checked.
 */
package dev.merge.api.models.accounting

private object IncomeStatementReportItemValidateSubItems :
    Function1<List<IncomeStatement.ReportItem.SubItem>, Unit> {

    override fun invoke(it: List<IncomeStatement.ReportItem.SubItem>) {
        it.forEach { it.validate() }
    }
}
