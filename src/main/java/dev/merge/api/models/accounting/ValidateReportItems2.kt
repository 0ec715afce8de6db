/*
 * Two function objects run validate over report item lists, one for balance sheet items and one
 * for cash flow statement items.
 */
package dev.merge.api.models.accounting

private object ValidateReportItems2 : (List<BalanceSheet.ReportItem>) -> Unit {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.forEach { it.validate() }
}

private object CashFlowStatementValidateReportItems2 : (List<CashFlowStatement.ReportItem>) -> Unit {

    override fun invoke(it: List<CashFlowStatement.ReportItem>) {
        // Here the lambda's it is each report item, not the list parameter it shadows.
        it.forEach { it.validate() }
    }
}
