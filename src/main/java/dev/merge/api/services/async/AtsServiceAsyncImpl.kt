/*
 * Implements the ATS grouping by creating each sub-service from the shared client options on its
 * first request and returning that same instance afterwards, so families that are never asked for
 * are never built.
 */
package dev.merge.api.services.async

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.ats.*

class AtsServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AtsServiceAsync {

    // Kotlin's default lazy mode is synchronized, so racing first calls still build one instance;
    // each property below follows this same pattern with the one clientOptions object.
    private val accountDetails: AccountDetailServiceAsync by lazy { AccountDetailServiceAsyncImpl(clientOptions) }
    override fun accountDetails(): AccountDetailServiceAsync = accountDetails

    private val accountToken: AccountTokenServiceAsync by lazy { AccountTokenServiceAsyncImpl(clientOptions) }
    override fun accountToken(): AccountTokenServiceAsync = accountToken

    private val activities: ActivityServiceAsync by lazy { ActivityServiceAsyncImpl(clientOptions) }
    override fun activities(): ActivityServiceAsync = activities

    private val attachments: AttachmentServiceAsync by lazy { AttachmentServiceAsyncImpl(clientOptions) }
    override fun attachments(): AttachmentServiceAsync = attachments

    private val availableActions: AvailableActionServiceAsync by lazy { AvailableActionServiceAsyncImpl(clientOptions) }
    override fun availableActions(): AvailableActionServiceAsync = availableActions
}
