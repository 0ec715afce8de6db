/*
 * Function object that passes a PhoneNumber list to Utils.toUnmodifiable and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object ToUnmodifiablePhoneNumbers : (List<PhoneNumber>) -> List<PhoneNumber> {

    override fun invoke(it: List<PhoneNumber>) = Utils.toUnmodifiable(it)
}
