/*
 * Passes an account phone number list through toUnmodifiable and returns the unmodifiable list it
 * gives.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountBuilderBuildPhoneNumbers : (List<Account.PhoneNumber>) -> List<Account.PhoneNumber> {
    override fun invoke(it: List<Account.PhoneNumber>) = it.toUnmodifiable()
}
