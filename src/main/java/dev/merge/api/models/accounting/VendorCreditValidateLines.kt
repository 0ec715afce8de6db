/*
 * Calls validate on each vendor credit line in list order; an empty list makes no calls.
 */
package dev.merge.api.models.accounting

private object VendorCreditValidateLines :
    (List<VendorCredit.VendorCreditLine>) -> Unit {

    override fun invoke(lines: List<VendorCredit.VendorCreditLine>) {
        // If one line's validate throws, the loop stops there and later lines go unchecked.
        lines.forEach { line -> line.validate() }
    }
}
