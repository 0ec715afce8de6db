package dev.merge.api.models

/**
 * Validates every element of the list.
 */
internal object ValidateAddressList : (List<@JvmSuppressWildcards Address>) -> Unit {
    /**
     * If validate throws, the loop stops and later elements stay unchecked.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Address>) =
        it.forEach { elem -> elem.validate() }
}
