/*
 * Implements the CRM grouping: each sub-service is built lazily from the one shared clientOptions
 * and cached, so repeated accessor calls return the same object instead of a fresh one.
 */
package dev.merge.api.services.async

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.crm.*

class CrmServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : CrmServiceAsync {

    // The lazy delegate runs its initializer once, under a lock by default, so every thread sees
    // the same instance after the first call.
    private val customObjects: CustomObjectServiceAsync by lazy { CustomObjectServiceAsyncImpl(clientOptions) }
    override fun customObjects(): CustomObjectServiceAsync = customObjects

    private val engagements: EngagementServiceAsync by lazy { EngagementServiceAsyncImpl(clientOptions) }
    override fun engagements(): EngagementServiceAsync = engagements

    private val engagementTypes: EngagementTypeServiceAsync by lazy { EngagementTypeServiceAsyncImpl(clientOptions) }
    override fun engagementTypes(): EngagementTypeServiceAsync = engagementTypes

    private val opportunities: OpportunityServiceAsync by lazy { OpportunityServiceAsyncImpl(clientOptions) }
    override fun opportunities(): OpportunityServiceAsync = opportunities

    // Passthrough receives the same clientOptions as the typed services, so configuration held
    // there applies to it as well.
    private val passthrough: PassthroughRequestServiceAsync by lazy { PassthroughRequestServiceAsyncImpl(clientOptions) }
    override fun passthrough(): PassthroughRequestServiceAsync = passthrough

    private val remoteKeys: RemoteKeyServiceAsync by lazy { RemoteKeyServiceAsyncImpl(clientOptions) }
    override fun remoteKeys(): RemoteKeyServiceAsync = remoteKeys

    private val tasks: TaskServiceAsync by lazy { TaskServiceAsyncImpl(clientOptions) }
    override fun tasks(): TaskServiceAsync = tasks
}
