/*
 * Calls validate on each address in list order; an empty list does nothing.
 */
package dev.merge.api.models.crm

import dev.merge.api.models.Address

internal object LeadValidateAddresses : (List<Address>) -> Unit {

    override fun invoke(addresses: List<Address>) {
        addresses.forEach { it.validate() }
    }
}
