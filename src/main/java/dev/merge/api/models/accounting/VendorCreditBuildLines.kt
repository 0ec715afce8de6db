/*
 * Passes a list of vendor credit lines to the core toUnmodifiable helper and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

/**
 * Being a private top-level object, it is visible only inside this file.
 */
private object VendorCreditBuildLines : (List<VendorCredit.VendorCreditLine>) -> List<VendorCredit.VendorCreditLine> {

    override fun invoke(lines: List<VendorCredit.VendorCreditLine>) = lines.toUnmodifiable()
}
