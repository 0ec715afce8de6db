/*
 * Declares read-only access to association types, which are nested under a custom object class.
 * Callers can fetch one association type or a page of them.
 */
package dev.merge.api.services.blocking.crm.customObjectClasses

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.AssociationType
import dev.merge.api.models.crm.AssociationTypeListPage
import dev.merge.api.models.crm.AssociationTypeListParams
import dev.merge.api.models.crm.AssociationTypeRetrieveParams

/**
 * Both methods default requestOptions to RequestOptions.none(), so callers may pass params alone.
 */
interface AssociationTypeService {

    /** Returns an `AssociationType` object with the given `id`. */
    fun retrieve(
        params: AssociationTypeRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AssociationType

    /** Returns a list of `AssociationType` objects. */
    fun list(
        params: AssociationTypeListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AssociationTypeListPage
}
