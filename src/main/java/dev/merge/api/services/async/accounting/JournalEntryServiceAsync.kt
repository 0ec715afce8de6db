/*
 * Exposes the metadata service for journal entries through a single accessor.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.services.async.accounting.journalEntries.MetaServiceAsync

interface JournalEntryServiceAsync {

    fun meta(): MetaServiceAsync
}
