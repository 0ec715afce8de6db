package dev.merge.api.models

/**
 * Validates every element of the list.
 */
internal object ValidateRemoteFieldList : (List<@JvmSuppressWildcards Contact.RemoteField>) -> Unit {
    /**
     * Duplicate entries are validated once per occurrence, in list order.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.RemoteField>) =
        it.forEach { elem -> elem.validate() }
}
