/*
 * Declares the asynchronous call that fetches the request schema for creating a journal entry; the
 * result arrives as a future of the response.
 */
package dev.merge.api.services.async.accounting.journalEntries

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.JournalEntryMetaForCreateParams
import java.util.concurrent.CompletableFuture

interface MetaServiceAsync {

    /** @param requestOptions Request-specific configuration. */
    fun forCreate(
        params: JournalEntryMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MetaResponse>
}
