/*
 * Calls validate on each sub-item in order, and a throw stops checking the rest.
 */
package dev.merge.api.models.accounting

private object ValidateReportItemSubItems :
    (List<CashFlowStatement.ReportItem.SubItem>) -> Unit {

    override fun invoke(it: List<CashFlowStatement.ReportItem.SubItem>) {
        it.forEach { it.validate() }
    }
}
