/*
 * Exposes creation metadata for leads through a metadata sub-service.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.services.blocking.crm.leads.MetaService

interface LeadService {

    fun meta(): MetaService
}
