/*
 * Two function objects call validate on each balance sheet or cash flow statement report item, in
 * list order.
 */
package dev.merge.api.models.accounting

private object ValidateReportItems1 : (List<BalanceSheet.ReportItem>) -> Unit {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.forEach { it.validate() }
}

private object CashFlowStatementValidateReportItems1 : (List<CashFlowStatement.ReportItem>) -> Unit {

    override fun invoke(it: List<CashFlowStatement.ReportItem>) {
        // The inner it shadows the list parameter and names each item; if a validate call throws,
        // later items go unchecked.
        it.forEach { it.validate() }
    }
}
