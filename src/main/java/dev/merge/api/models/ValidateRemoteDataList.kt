package dev.merge.api.models

/**
 * Validates every element of the list.
 */
internal object ValidateRemoteDataList : (List<@JvmSuppressWildcards RemoteData>) -> Unit {
    /**
     * Returns Unit, so any failure can surface only as an exception from validate.
     */
    override fun invoke(it: List<@JvmSuppressWildcards RemoteData>) =
        it.forEach { elem -> elem.validate() }
}
