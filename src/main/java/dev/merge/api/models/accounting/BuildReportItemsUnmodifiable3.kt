/*
 * Visible only within this file, it forwards a CashFlowStatement report-item list to
 * Utils.toUnmodifiable and returns that result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object BuildReportItemsUnmodifiable3 :
    (List<CashFlowStatement.ReportItem>) -> List<CashFlowStatement.ReportItem> {

    override fun invoke(it: List<CashFlowStatement.ReportItem>): List<CashFlowStatement.ReportItem> =
        Utils.toUnmodifiable(it)
}
