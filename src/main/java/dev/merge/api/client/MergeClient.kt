/*
 * Blocking entry point that hands out one service per API area, such as accounting, CRM or
 * ticketing.
 */
package dev.merge.api.client

import dev.merge.api.services.blocking.*

interface MergeClient {

    fun accounting(): AccountingService

    fun ats(): AtsService

    fun crm(): CrmService

    fun fileStorage(): FileStorageService

    fun hris(): HrisService

    fun marketing(): MarketingService

    fun ticketing(): TicketingService
}
