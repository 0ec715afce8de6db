package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.crm.leads.MetaService
import dev.merge.api.services.blocking.crm.leads.MetaServiceImpl

class LeadServiceImpl internal constructor(private val clientOptions: ClientOptions) : LeadService {

    /**
     * Created on the first meta() call, then the same instance is returned.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
