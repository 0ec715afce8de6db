/*
 * Builds each accounting sub-service from the same ClientOptions on first access and returns that
 * one instance on every later call.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.accounting.*

class AccountingServiceImpl internal constructor(private val clientOptions: ClientOptions) : AccountingService {

    // Kotlin's default lazy delegate is synchronized, so concurrent first calls still create just
    // one instance; the same pattern holds for the four accessors below.
    private val accountDetails: AccountDetailService by lazy { AccountDetailServiceImpl(clientOptions) }
    override fun accountDetails(): AccountDetailService = accountDetails

    private val accounts: AccountService by lazy { AccountServiceImpl(clientOptions) }
    override fun accounts(): AccountService = accounts

    private val accountToken: AccountTokenService by lazy { AccountTokenServiceImpl(clientOptions) }
    override fun accountToken(): AccountTokenService = accountToken

    private val invoices: InvoiceService by lazy { InvoiceServiceImpl(clientOptions) }
    override fun invoices(): InvoiceService = invoices

    private val webhookReceivers: WebhookReceiverService by lazy { WebhookReceiverServiceImpl(clientOptions) }
    override fun webhookReceivers(): WebhookReceiverService = webhookReceivers
}
