/*
 * Turns an address list into the unmodifiable form that toUnmodifiable gives.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountBuilderBuildAddresses : (List<Address>) -> List<Address> {
    override fun invoke(it: List<Address>) = it.toUnmodifiable()
}
