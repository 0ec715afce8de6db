package dev.merge.api.models.accounting

private object ValidateReportItems1 : (List<BalanceSheet.ReportItem>) -> Unit {

    /**
     * Order follows the list; an exception stops checks on later items.
     */
    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.forEach { it.validate() }
}
