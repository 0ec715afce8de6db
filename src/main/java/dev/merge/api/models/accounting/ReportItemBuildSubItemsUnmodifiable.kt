/*
 * A file-private singleton function that forwards a list of CashFlowStatement report-item
 * sub-items to Utils.toUnmodifiable and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object ReportItemBuildSubItemsUnmodifiable :
    (List<CashFlowStatement.ReportItem.SubItem>) -> List<CashFlowStatement.ReportItem.SubItem> {

    override fun invoke(
        it: List<CashFlowStatement.ReportItem.SubItem>
    ): List<CashFlowStatement.ReportItem.SubItem> = Utils.toUnmodifiable(it)
}
