/*
 * Declares asynchronous operations on marketing automations, where each request method takes a
 * params object and optional RequestOptions that default to RequestOptions.none(), and returns a
 * CompletableFuture of its result. A nested MetaServiceAsync is reached through meta(). The
 * declarations impose no required order of calls.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.Automation
import dev.merge.api.models.marketing.AutomationCreateParams
import dev.merge.api.models.marketing.AutomationListPageAsync
import dev.merge.api.models.marketing.AutomationListParams
import dev.merge.api.models.marketing.AutomationListRecipientsPageAsync
import dev.merge.api.models.marketing.AutomationListRecipientsParams
import dev.merge.api.models.marketing.AutomationResponse
import dev.merge.api.models.marketing.AutomationRetrieveParams
import dev.merge.api.services.async.marketing.automations.MetaServiceAsync
import java.util.concurrent.CompletableFuture

/**
 * The list methods resolve to page objects rather than plain collections, while create resolves to
 * AutomationResponse and retrieve to a bare Automation.
 */
interface AutomationServiceAsync {

    /**
     * Returns a sub-service directly rather than a future, and takes neither params nor
     * RequestOptions.
     */
    fun meta(): MetaServiceAsync

    /** Creates an automation. */
    fun create(
        params: AutomationCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationResponse>

    /** Retrieves an automation. */
    fun retrieve(
        params: AutomationRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Automation>

    /** Lists automations. */
    fun list(
        params: AutomationListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationListPageAsync>

    /** Lists the recipients of an automation. */
    fun listRecipients(
        params: AutomationListRecipientsParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationListRecipientsPageAsync>
}
