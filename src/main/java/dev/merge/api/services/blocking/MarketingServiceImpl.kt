/*
 * Instantiates each marketing sub-service on first access with the shared ClientOptions and
 * returns that cached instance from then on; the synchronized lazy default keeps one instance even
 * if threads race.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.marketing.*

class MarketingServiceImpl internal constructor(private val clientOptions: ClientOptions) : MarketingService {

    private val automations: AutomationService by lazy { AutomationServiceImpl(clientOptions) }
    override fun automations(): AutomationService = automations

    private val contacts: ContactService by lazy { ContactServiceImpl(clientOptions) }
    override fun contacts(): ContactService = contacts

    private val emails: EmailService by lazy { EmailServiceImpl(clientOptions) }
    override fun emails(): EmailService = emails

    private val users: UserService by lazy { UserServiceImpl(clientOptions) }
    override fun users(): UserService = users
}
