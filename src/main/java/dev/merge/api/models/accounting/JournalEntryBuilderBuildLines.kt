/*
 * Singleton function that passes a JournalEntry.JournalLine list to Utils.toUnmodifiable and
 * returns whatever that call returns.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object JournalEntryBuilderBuildLines :
    (List<JournalEntry.JournalLine>) -> List<JournalEntry.JournalLine> {
    override fun invoke(it: List<JournalEntry.JournalLine>): List<JournalEntry.JournalLine> =
        Utils.toUnmodifiable(it)
}
