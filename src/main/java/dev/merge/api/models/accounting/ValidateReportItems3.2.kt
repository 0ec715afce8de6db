package dev.merge.api.models.accounting

private object ValidateReportItems3 : (List<CashFlowStatement.ReportItem>) -> Unit {

    override fun invoke(it: List<CashFlowStatement.ReportItem>) {
        // Validates each item in list order; an empty list makes no call.
        it.forEach { it.validate() }
    }
}
