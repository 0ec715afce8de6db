/*
 * Calls validate on each journal line in list order; the first exception stops the loop, and an
 * empty list does nothing.
 */
package dev.merge.api.models.accounting

private object JournalEntryValidateLines : (List<JournalEntry.JournalLine>) -> Unit {
    override fun invoke(it: List<JournalEntry.JournalLine>) {
        it.forEach { it.validate() }
    }
}
