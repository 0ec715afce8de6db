/*
 * Passes a mutable list of report sub-items to Utils.toUnmodifiable and returns its result typed
 * as a read-only List, including when the list is empty.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object IncomeStatementReportItemBuildSubItems :
    Function1<MutableList<IncomeStatement.ReportItem.SubItem>, List<IncomeStatement.ReportItem.SubItem>> {

    override fun invoke(it: MutableList<IncomeStatement.ReportItem.SubItem>): List<IncomeStatement.ReportItem.SubItem> {
        return Utils.toUnmodifiable(it)
    }
}
