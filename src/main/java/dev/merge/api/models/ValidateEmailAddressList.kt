package dev.merge.api.models

/**
 * Validates every element of the list.
 */
internal object ValidateEmailAddressList : (List<@JvmSuppressWildcards Contact.EmailAddress>) -> Unit {
    /**
     * Each element's own validate rules apply; no list-level checks are added.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.EmailAddress>) =
        it.forEach { elem -> elem.validate() }
}
