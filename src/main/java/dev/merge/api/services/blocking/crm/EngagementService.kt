/*
 * Declares the synchronous contract for engagement records in the CRM area. Each request method
 * takes one params object and returns its typed model or page directly rather than a future.
 * Create and update return EngagementResponse, while retrieve returns a bare Engagement. List
 * calls return page objects instead of plain lists.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.Engagement
import dev.merge.api.models.crm.EngagementCreateParams
import dev.merge.api.models.crm.EngagementListPage
import dev.merge.api.models.crm.EngagementListParams
import dev.merge.api.models.crm.EngagementListRemoteFieldClassesPage
import dev.merge.api.models.crm.EngagementListRemoteFieldClassesParams
import dev.merge.api.models.crm.EngagementResponse
import dev.merge.api.models.crm.EngagementRetrieveParams
import dev.merge.api.models.crm.EngagementUpdateParams
import dev.merge.api.services.blocking.crm.engagements.MetaService

/**
 * Each request method defaults requestOptions to RequestOptions.none(), so callers can pass only
 * the params object and override options per call when needed.
 */
interface EngagementService {

    /**
     * Takes no arguments and exposes the nested MetaService from the engagements subpackage, whose
     * calls are reached through this accessor rather than on this interface.
     */
    fun meta(): MetaService

    /**
     * Creates an `Engagement` object with the given values.
     */
    fun create(
        params: EngagementCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementResponse

    /**
     * Returns an `Engagement` object.
     */
    fun retrieve(
        params: EngagementRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Engagement

    /**
     * Updates an `Engagement` object.
     */
    fun update(
        params: EngagementUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementResponse

    /**
     * Returns a list of `Engagement` objects.
     */
    fun list(
        params: EngagementListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementListPage

    /**
     * Returns a page of remote field classes.
     */
    fun listRemoteFieldClasses(
        params: EngagementListRemoteFieldClassesParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementListRemoteFieldClassesPage
}
