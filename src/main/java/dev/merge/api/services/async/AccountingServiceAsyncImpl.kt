/*
 * Implements the async accounting entry point by handing one shared ClientOptions to each
 * sub-service implementation, so all five sub-services use the same client settings and HTTP
 * client.
 */
package dev.merge.api.services.async

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.accounting.*

class AccountingServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AccountingServiceAsync {

    // Kotlin lazy builds each sub-service on first access and returns that same instance
    // afterwards; its default synchronized mode means concurrent first calls still create only
    // one.
    private val accounts: AccountServiceAsync by lazy { AccountServiceAsyncImpl(clientOptions) }
    override fun accounts(): AccountServiceAsync = accounts

    private val journalEntries: JournalEntryServiceAsync by lazy { JournalEntryServiceAsyncImpl(clientOptions) }
    override fun journalEntries(): JournalEntryServiceAsync = journalEntries

    private val payments: PaymentServiceAsync by lazy { PaymentServiceAsyncImpl(clientOptions) }
    override fun payments(): PaymentServiceAsync = payments

    private val purchaseOrders: PurchaseOrderServiceAsync by lazy { PurchaseOrderServiceAsyncImpl(clientOptions) }
    override fun purchaseOrders(): PurchaseOrderServiceAsync = purchaseOrders

    private val webhookReceivers: WebhookReceiverServiceAsync by lazy { WebhookReceiverServiceAsyncImpl(clientOptions) }
    override fun webhookReceivers(): WebhookReceiverServiceAsync = webhookReceivers
}
