/*
 * Hands out CRM sub-services, each constructed with this service's ClientOptions the first time
 * its accessor runs and cached afterwards. Nothing is built at construction, so unused resources
 * cost no allocation.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.crm.*

class CrmServiceImpl internal constructor(private val clientOptions: ClientOptions) : CrmService {

    // Each lazy delegate here uses Kotlin's synchronized default, so one instance per property
    // exists even when threads race on the first call; adding a resource means a new lazy property
    // plus its override.
    private val customObjectClasses: CustomObjectClassService by lazy { CustomObjectClassServiceImpl(clientOptions) }
    override fun customObjectClasses(): CustomObjectClassService = customObjectClasses

    private val customObjects: CustomObjectService by lazy { CustomObjectServiceImpl(clientOptions) }
    override fun customObjects(): CustomObjectService = customObjects

    private val engagements: EngagementService by lazy { EngagementServiceImpl(clientOptions) }
    override fun engagements(): EngagementService = engagements

    private val engagementTypes: EngagementTypeService by lazy { EngagementTypeServiceImpl(clientOptions) }
    override fun engagementTypes(): EngagementTypeService = engagementTypes

    private val issues: IssueService by lazy { IssueServiceImpl(clientOptions) }
    override fun issues(): IssueService = issues

    private val leads: LeadService by lazy { LeadServiceImpl(clientOptions) }
    override fun leads(): LeadService = leads

    private val notes: NoteService by lazy { NoteServiceImpl(clientOptions) }
    override fun notes(): NoteService = notes

    private val opportunities: OpportunityService by lazy { OpportunityServiceImpl(clientOptions) }
    override fun opportunities(): OpportunityService = opportunities
}
