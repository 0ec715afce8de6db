/*
 * Async accounting entry point; each accessor returns the async service for one accounting
 * resource group.
 */
package dev.merge.api.services.async

import dev.merge.api.services.async.accounting.*

interface AccountingServiceAsync {

    fun accounts(): AccountServiceAsync

    fun journalEntries(): JournalEntryServiceAsync

    fun payments(): PaymentServiceAsync

    fun purchaseOrders(): PurchaseOrderServiceAsync

    fun webhookReceivers(): WebhookReceiverServiceAsync
}
