/*
 * Calls validate on each balance sheet sub-item in list order; an empty list does nothing.
 */
package dev.merge.api.models.accounting

private object ReportItemValidateSubItems : (List<BalanceSheet.ReportItem.SubItem>) -> Unit {

    override operator fun invoke(subItems: List<BalanceSheet.ReportItem.SubItem>) =
        subItems.forEach { it.validate() }
}
