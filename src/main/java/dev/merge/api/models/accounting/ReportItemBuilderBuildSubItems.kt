/*
 * Function object returning toUnmodifiable applied to a list of balance sheet report item
 * sub-items.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object ReportItemBuilderBuildSubItems :
    (List<BalanceSheet.ReportItem.SubItem>) -> List<BalanceSheet.ReportItem.SubItem> {

    override operator fun invoke(subItems: List<BalanceSheet.ReportItem.SubItem>) =
        subItems.toUnmodifiable()
}
