/*
 * Function object returning the toUnmodifiable form of a balance sheet report item list, with no
 * other processing.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object BuilderBuildItems3 :
    (List<BalanceSheet.ReportItem>) -> List<BalanceSheet.ReportItem> {

    override operator fun invoke(reportItems: List<BalanceSheet.ReportItem>) =
        reportItems.toUnmodifiable()
}
