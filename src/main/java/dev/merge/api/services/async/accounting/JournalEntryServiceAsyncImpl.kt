/*
 * Implements the journal entry grouping; its metadata service is created lazily from the shared
 * client options and reused on every later call.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.accounting.journalEntries.MetaServiceAsync
import dev.merge.api.services.async.accounting.journalEntries.MetaServiceAsyncImpl

class JournalEntryServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : JournalEntryServiceAsync {

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta
}
