/*
 * Function object returning the given address list after passing it through the core
 * toUnmodifiable helper.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.Address

internal object LeadBuilderBuildAddresses : (List<Address>) -> List<Address> {

    override fun invoke(addresses: List<Address>): List<Address> = addresses.toUnmodifiable()
}
