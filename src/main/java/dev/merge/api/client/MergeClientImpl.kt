/*
 * Implements the blocking entry point by building each of its seven services lazily from the
 * shared ClientOptions. Every later call returns the instance built on the first call, so all
 * services see the same HTTP client, mapper and headers.
 */
package dev.merge.api.client

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.*

class MergeClientImpl(private val clientOptions: ClientOptions) : MergeClient {

    // Kotlin's default lazy is synchronized, so two threads calling accounting() at once still get
    // one AccountServiceImpl. The fields below work the same way.
    private val accounting: AccountingService by lazy { AccountingServiceImpl(clientOptions) }
    override fun accounting(): AccountingService = accounting

    private val ats: AtsService by lazy { AtsServiceImpl(clientOptions) }
    override fun ats(): AtsService = ats

    private val crm: CrmService by lazy { CrmServiceImpl(clientOptions) }
    override fun crm(): CrmService = crm

    private val fileStorage: FileStorageService by lazy { FileStorageServiceImpl(clientOptions) }
    override fun fileStorage(): FileStorageService = fileStorage

    private val hris: HrisService by lazy { HrisServiceImpl(clientOptions) }
    override fun hris(): HrisService = hris

    private val marketing: MarketingService by lazy { MarketingServiceImpl(clientOptions) }
    override fun marketing(): MarketingService = marketing

    private val ticketing: TicketingService by lazy { TicketingServiceImpl(clientOptions) }
    override fun ticketing(): TicketingService = ticketing
}
