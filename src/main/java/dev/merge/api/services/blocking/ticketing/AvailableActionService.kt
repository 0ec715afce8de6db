/*
 * Declares a blocking call that fetches one `AvailableAction` from given retrieve parameters and
 * returns it directly.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.AvailableAction
import dev.merge.api.models.ticketing.AvailableActionRetrieveParams

/**
 * Omitting requestOptions in `retrieve` passes `RequestOptions.none()` in its place.
 */
interface AvailableActionService {

    /** Returns an `AvailableAction` object with the given `id`. */
    fun retrieve(
        params: AvailableActionRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AvailableAction
}
