/*
 * Singleton function that passes a string list to Utils.toUnmodifiable and returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object JournalEntryBuilderBuildStrings2 : (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> = Utils.toUnmodifiable(it)
}
