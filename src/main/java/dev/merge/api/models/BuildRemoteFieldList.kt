package dev.merge.api.models

import dev.merge.api.core.Utils

/**
 * Returns an unmodifiable copy of the given remote field list.
 */
internal object BuildRemoteFieldList :
    (List<@JvmSuppressWildcards Contact.RemoteField>) -> List<@JvmSuppressWildcards Contact.RemoteField> {

    /**
     * The element type is non-null, so Kotlin callers cannot pass null entries.
     */
    override fun invoke(it: List<@JvmSuppressWildcards Contact.RemoteField>) =
        Utils.toUnmodifiable(
            it,
        )
}
