/*
 * Calls validate on each RemoteData in list order; the first exception stops the loop, and an
 * empty list does nothing.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object JournalEntryValidateRemoteData : (List<RemoteData>) -> Unit {
    override fun invoke(it: List<RemoteData>) {
        it.forEach { it.validate() }
    }
}
