/*
 * Implements the async entry point by building each service from the shared ClientOptions the
 * first time it is asked for. Every later call returns that same instance.
 */
package dev.merge.api.client

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.*

class MergeClientAsyncImpl(private val clientOptions: ClientOptions) : MergeClientAsync {

    // By default, by lazy initializes under synchronization, so concurrent first calls still
    // create only one AccountServiceAsyncImpl. The same holds for each field below.
    private val accounting: AccountingServiceAsync by lazy { AccountingServiceAsyncImpl(clientOptions) }
    override fun accounting(): AccountingServiceAsync = accounting

    private val ats: AtsServiceAsync by lazy { AtsServiceAsyncImpl(clientOptions) }
    override fun ats(): AtsServiceAsync = ats

    private val crm: CrmServiceAsync by lazy { CrmServiceAsyncImpl(clientOptions) }
    override fun crm(): CrmServiceAsync = crm

    private val fileStorage: FileStorageServiceAsync by lazy { FileStorageServiceAsyncImpl(clientOptions) }
    override fun fileStorage(): FileStorageServiceAsync = fileStorage

    private val marketing: MarketingServiceAsync by lazy { MarketingServiceAsyncImpl(clientOptions) }
    override fun marketing(): MarketingServiceAsync = marketing
}
