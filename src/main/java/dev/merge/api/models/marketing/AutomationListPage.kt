/*
 * Holds one page of automation results together with the blocking service and params that fetched
 * it, so getNextPage can repeat the list call using the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.marketing.AutomationService

class AutomationListPage private constructor(
    private val automationsService: AutomationService,
    private val params: AutomationListParams,
    private val response: Response,
) {

    fun results(): List<Automation> = response.results()

    /**
     * Returns null once the response has no next cursor; otherwise one blocking list call fetches
     * the following page.
     */
    fun getNextPage(): AutomationListPage? =
        response.next()?.let { automationsService.list(AutomationListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(automationsService: AutomationService, params: AutomationListParams, response: Response) =
            AutomationListPage(automationsService, params, response)
    }

    class Response : ListResponse<Automation>(Automation::class.java)
}
