/*
 * Passes a mutable list of report items through Utils.toUnmodifiable and returns that result under
 * the read-only List type.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object IncomeStatementBuildReportItems4 :
    Function1<MutableList<IncomeStatement.ReportItem>, List<IncomeStatement.ReportItem>> {

    override fun invoke(it: MutableList<IncomeStatement.ReportItem>): List<IncomeStatement.ReportItem> {
        return Utils.toUnmodifiable(it)
    }
}
