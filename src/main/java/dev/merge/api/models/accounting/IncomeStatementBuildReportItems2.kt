/*
 * Hands a mutable list of report items to Utils.toUnmodifiable, returning whatever it gives back
 * as a read-only List.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object IncomeStatementBuildReportItems2 :
    Function1<MutableList<IncomeStatement.ReportItem>, List<IncomeStatement.ReportItem>> {

    override fun invoke(it: MutableList<IncomeStatement.ReportItem>): List<IncomeStatement.ReportItem> {
        return Utils.toUnmodifiable(it)
    }
}
