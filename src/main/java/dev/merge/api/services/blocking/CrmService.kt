/*
 * Exposes the CRM resource services; IssueService here resolves to the crm package through the
 * wildcard import, not the HRIS one.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.crm.*

interface CrmService {

    fun customObjectClasses(): CustomObjectClassService

    fun customObjects(): CustomObjectService

    fun engagements(): EngagementService

    fun engagementTypes(): EngagementTypeService

    fun issues(): IssueService

    fun leads(): LeadService

    fun notes(): NoteService

    fun opportunities(): OpportunityService
}
