/*
 * Calls validate on each Address in list order; an empty list does nothing.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.Address

private object ValidateAddresses : (List<Address>) -> Unit {

    override fun invoke(it: List<Address>) = it.forEach { it.validate() }
}
