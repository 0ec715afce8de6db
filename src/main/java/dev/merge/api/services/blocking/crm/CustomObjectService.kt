package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.CustomObject
import dev.merge.api.models.crm.CustomObjectCreateParams
import dev.merge.api.models.crm.CustomObjectListPage
import dev.merge.api.models.crm.CustomObjectListParams
import dev.merge.api.models.crm.CustomObjectResponse
import dev.merge.api.models.crm.CustomObjectRetrieveParams
import dev.merge.api.models.crm.CustomObjectUpdateParams
import dev.merge.api.services.blocking.crm.customObjects.GeneratorService
import dev.merge.api.services.blocking.crm.customObjects.MetaService

/**
 * Each call returns its result directly, so it holds the calling thread until done. Create and
 * update return CustomObjectResponse, a different type from the CustomObject that retrieve
 * returns. Kotlin callers can omit requestOptions, which then defaults to
 * RequestOptions.none().
 */
interface CustomObjectService {

    /** Service for custom object metadata. */
    fun meta(): MetaService

    /** Service for custom object generators. */
    fun generators(): GeneratorService

    /** Creates a new Custom Object with the specified field values. */
    fun create(
        params: CustomObjectCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObjectResponse

    /** Returns a Custom Object for the given id. */
    fun retrieve(
        params: CustomObjectRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObject

    /** Updates custom objects with the given id. */
    fun update(
        params: CustomObjectUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObjectResponse

    /** Returns a list of `CustomObject` objects. */
    fun list(
        params: CustomObjectListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CustomObjectListPage
}
