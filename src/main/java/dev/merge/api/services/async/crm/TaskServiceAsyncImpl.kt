/*
 * Exposes the crm task metadata service, which is created on first use from the shared client
 * options.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.crm.tasks.MetaServiceAsync
import dev.merge.api.services.async.crm.tasks.MetaServiceAsyncImpl

class TaskServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : TaskServiceAsync {

    /**
     * Kotlin's lazy synchronizes creation, so every caller gets one instance.
     */
    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta
}
