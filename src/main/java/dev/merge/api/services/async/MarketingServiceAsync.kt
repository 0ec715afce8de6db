/*
 * Groups the asynchronous marketing sub-services; each accessor returns the service for one
 * resource family.
 */
package dev.merge.api.services.async

import dev.merge.api.services.async.marketing.*

interface MarketingServiceAsync {

    fun actions(): ActionServiceAsync

    fun automations(): AutomationServiceAsync

    fun contacts(): ContactServiceAsync

    fun emails(): EmailServiceAsync

    fun events(): EventServiceAsync
}
