package dev.merge.api.models

import dev.merge.api.core.Utils

/**
 * Returns an unmodifiable copy of the given remote data list.
 */
internal object BuildRemoteDataList :
    (List<@JvmSuppressWildcards RemoteData>) -> List<@JvmSuppressWildcards RemoteData> {

    /**
     * Element order and contents pass straight to Utils.toUnmodifiable; nothing is filtered here.
     */
    override fun invoke(it: List<@JvmSuppressWildcards RemoteData>) =
        Utils.toUnmodifiable(
            it,
        )
}
