/*
 * Function object returning toUnmodifiable applied to a given list of balance sheet report items.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object BuilderBuildItems1 :
    (List<BalanceSheet.ReportItem>) -> List<BalanceSheet.ReportItem> {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.toUnmodifiable()
}
