/*
 * Passes a journal entry's list of RemoteData entries to Utils.toUnmodifiable and returns that
 * result, as a reusable function value.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object JournalEntryBuilderBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {
    override fun invoke(it: List<RemoteData>): List<RemoteData> = Utils.toUnmodifiable(it)
}
