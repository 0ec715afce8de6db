/*
 * Declares synchronous calls for engagement types: one fetches a single EngagementType, one
 * returns a page of them, and one returns a page of their remote field classes. Each call takes
 * its own params object and returns its result directly rather than a future.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.EngagementType
import dev.merge.api.models.crm.EngagementTypeListPage
import dev.merge.api.models.crm.EngagementTypeListParams
import dev.merge.api.models.crm.EngagementTypeListRemoteFieldClassesPage
import dev.merge.api.models.crm.EngagementTypeListRemoteFieldClassesParams
import dev.merge.api.models.crm.EngagementTypeRetrieveParams

/**
 * Every requestOptions parameter defaults to RequestOptions.none(), so a caller needs to pass only
 * the params object.
 */
interface EngagementTypeService {

    /** Returns an `EngagementType` object. */
    fun retrieve(
        params: EngagementTypeRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementType

    /** Returns a list of `EngagementType` objects. */
    fun list(
        params: EngagementTypeListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementTypeListPage

    /** Returns a list of remote field classes for engagement types. */
    fun listRemoteFieldClasses(
        params: EngagementTypeListRemoteFieldClassesParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EngagementTypeListRemoteFieldClassesPage
}
