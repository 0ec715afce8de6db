/*
 * Groups the asynchronous CRM sub-services; each accessor returns the service for one resource
 * family, passthrough requests included.
 */
package dev.merge.api.services.async

import dev.merge.api.services.async.crm.*

interface CrmServiceAsync {

    fun customObjects(): CustomObjectServiceAsync

    fun engagements(): EngagementServiceAsync

    fun engagementTypes(): EngagementTypeServiceAsync

    fun opportunities(): OpportunityServiceAsync

    fun passthrough(): PassthroughRequestServiceAsync

    fun remoteKeys(): RemoteKeyServiceAsync

    fun tasks(): TaskServiceAsync
}
