package dev.merge.api.models

/**
 * Validates every element of the list.
 */
internal object ValidatePhoneNumberList : (List<@JvmSuppressWildcards Contact.PhoneNumber>) -> Unit {
    /**
     * Elements are checked in list order; an empty list passes with nothing run.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.PhoneNumber>) =
        it.forEach { elem -> elem.validate() }
}
