package dev.merge.api.models

import dev.merge.api.core.Utils

/**
 * Returns an unmodifiable copy of the given phone number list.
 */
internal object BuildPhoneNumberList : (List<@JvmSuppressWildcards Contact.PhoneNumber>) ->
    List<@JvmSuppressWildcards Contact.PhoneNumber> {

    /**
     * As a function object, it can go wherever a matching lambda is expected.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.PhoneNumber>) =
        Utils.toUnmodifiable(
            it,
        )
}
