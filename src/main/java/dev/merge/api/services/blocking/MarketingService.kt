/*
 * Exposes the marketing sub-services to blocking callers; each accessor returns a service for one
 * resource, such as automations or contacts.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.marketing.AutomationService
import dev.merge.api.services.blocking.marketing.ContactService
import dev.merge.api.services.blocking.marketing.EmailService
import dev.merge.api.services.blocking.marketing.UserService

interface MarketingService {

    fun automations(): AutomationService

    fun contacts(): ContactService

    fun emails(): EmailService

    fun users(): UserService
}
