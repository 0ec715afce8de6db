/*
 * Implements the marketing grouping; every sub-service is constructed lazily from the shared
 * clientOptions, so only the families actually requested get built.
 */
package dev.merge.api.services.async

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.marketing.*

class MarketingServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : MarketingServiceAsync {

    // After the first call, actions() and its siblings return the cached instance rather than a
    // new one, so callers may keep it or fetch it again.
    private val actions: ActionServiceAsync by lazy { ActionServiceAsyncImpl(clientOptions) }
    override fun actions(): ActionServiceAsync = actions

    private val automations: AutomationServiceAsync by lazy { AutomationServiceAsyncImpl(clientOptions) }
    override fun automations(): AutomationServiceAsync = automations

    private val contacts: ContactServiceAsync by lazy { ContactServiceAsyncImpl(clientOptions) }
    override fun contacts(): ContactServiceAsync = contacts

    private val emails: EmailServiceAsync by lazy { EmailServiceAsyncImpl(clientOptions) }
    override fun emails(): EmailServiceAsync = emails

    private val events: EventServiceAsync by lazy { EventServiceAsyncImpl(clientOptions) }
    override fun events(): EventServiceAsync = events
}
