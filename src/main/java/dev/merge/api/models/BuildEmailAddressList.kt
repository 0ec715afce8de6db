package dev.merge.api.models

import dev.merge.api.core.Utils

/**
 * Returns an unmodifiable copy of the given email address list.
 */
internal object BuildEmailAddressList : (List<@JvmSuppressWildcards Contact.EmailAddress>) ->
    List<@JvmSuppressWildcards Contact.EmailAddress> {

    /**
     * Wildcard suppression keeps Java parameter types exact, without ? extends EmailAddress.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.EmailAddress>) =
        Utils.toUnmodifiable(
            it,
        )
}
