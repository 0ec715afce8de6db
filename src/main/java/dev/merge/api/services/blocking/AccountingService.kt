/*
 * Groups the accounting sub-services a blocking client exposes, one accessor per resource family.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.accounting.*

interface AccountingService {

    fun accountDetails(): AccountDetailService

    fun accounts(): AccountService

    fun accountToken(): AccountTokenService

    fun invoices(): InvoiceService

    fun webhookReceivers(): WebhookReceiverService
}
