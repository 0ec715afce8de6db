/*
 * Declares the operations on marketing automations: creating one, retrieving one, listing them and
 * listing their recipients. Each call takes its own params object plus RequestOptions that default
 * to none. Creation returns an AutomationResponse wrapper, while retrieval returns the Automation
 * itself and the two list calls return page types.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Automation
import dev.merge.api.models.marketing.AutomationCreateParams
import dev.merge.api.models.marketing.AutomationListPage
import dev.merge.api.models.marketing.AutomationListParams
import dev.merge.api.models.marketing.AutomationListRecipientsPage
import dev.merge.api.models.marketing.AutomationListRecipientsParams
import dev.merge.api.models.marketing.AutomationResponse
import dev.merge.api.models.marketing.AutomationRetrieveParams
import dev.merge.api.services.blocking.marketing.automations.MetaService

/**
 * Declares five abstract members with no default bodies, so every implementation must define each
 * of them.
 */
interface AutomationService {

    /**
     * Returns a nested MetaService and, unlike the other members, takes neither params nor
     * RequestOptions.
     */
    fun meta(): MetaService

    /** Create a Marketing Automation */
    fun create(
        params: AutomationCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AutomationResponse

    /** Retrieve a Marketing Automation */
    fun retrieve(
        params: AutomationRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Automation

    /** List Marketing Automations. */
    fun list(
        params: AutomationListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AutomationListPage

    /** List Automation Recipients */
    fun listRecipients(
        params: AutomationListRecipientsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AutomationListRecipientsPage
}
