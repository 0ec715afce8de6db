/*
 * Converts a mutable list of report items to a read-only List by returning the result of
 * Utils.toUnmodifiable.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object IncomeStatementBuildReportItems3 :
    Function1<MutableList<IncomeStatement.ReportItem>, List<IncomeStatement.ReportItem>> {

    override fun invoke(it: MutableList<IncomeStatement.ReportItem>): List<IncomeStatement.ReportItem> {
        return Utils.toUnmodifiable(it)
    }
}
