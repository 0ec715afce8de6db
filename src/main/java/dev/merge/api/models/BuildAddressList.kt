package dev.merge.api.models

import dev.merge.api.core.Utils

/**
 * Returns an unmodifiable copy of the given address list.
 */
internal object BuildAddressList : (List<@JvmSuppressWildcards Address>) ->
    List<@JvmSuppressWildcards Address> {

    override fun invoke(it: List<@JvmSuppressWildcards Address>) =
        Utils.toUnmodifiable(
            it,
        )
}
