/*
 * Function object that hands an Address list to Utils.toUnmodifiable and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.Address

private object ToUnmodifiableAddresses : (List<Address>) -> List<Address> {

    override fun invoke(it: List<Address>) = Utils.toUnmodifiable(it)
}
