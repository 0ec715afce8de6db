/*
 * Function object that hands a list of balance sheet report items to toUnmodifiable and returns
 * its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object BuilderBuildItems2 :
    (List<BalanceSheet.ReportItem>) -> List<BalanceSheet.ReportItem> {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.toUnmodifiable()
}
