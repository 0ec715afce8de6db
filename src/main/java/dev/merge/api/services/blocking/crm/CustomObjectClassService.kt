package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.CustomObjectClass
import dev.merge.api.models.crm.CustomObjectClassListPage
import dev.merge.api.models.crm.CustomObjectClassListParams
import dev.merge.api.models.crm.CustomObjectClassRetrieveParams
import dev.merge.api.services.blocking.crm.customObjectClasses.AssociationTypeService

/**
 * Each call returns its result directly rather than a future, so it holds the calling thread until
 * done. Kotlin callers can omit requestOptions, which then defaults to
 * RequestOptions.none().
 */
interface CustomObjectClassService {

    /** Service for the association types of custom object classes. */
    fun associationTypes(): AssociationTypeService

    /** Returns an object class with the given id. */
    fun retrieve(
        params: CustomObjectClassRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObjectClass

    /** Returns a page of object classes. */
    fun list(
        params: CustomObjectClassListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObjectClassListPage
}
