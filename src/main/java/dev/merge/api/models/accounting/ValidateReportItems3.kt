/*
 * Two function objects walk a balance sheet or cash flow statement report item list, calling
 * validate on every item.
 */
package dev.merge.api.models.accounting

private object ValidateReportItems3 : (List<BalanceSheet.ReportItem>) -> Unit {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.forEach { it.validate() }
}

private object CashFlowStatementValidateReportItems3 : (List<CashFlowStatement.ReportItem>) -> Unit {

    override fun invoke(it: List<CashFlowStatement.ReportItem>) {
        // The inner it names each item and hides the list parameter of the same name.
        it.forEach { it.validate() }
    }
}
