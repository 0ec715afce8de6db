/*
 * Blocking implementation of association-type lookups under a custom object class. Both methods
 * build a GET from clientOptions and run it through clientOptions.execute. Each uses its own JSON
 * handler, and the handlers share one errorHandler created at construction. The list result is
 * wrapped in a page holding this service and params.
 */
package dev.merge.api.services.blocking.crm.customObjectClasses

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.AssociationType
import dev.merge.api.models.crm.AssociationTypeListPage
import dev.merge.api.models.crm.AssociationTypeListParams
import dev.merge.api.models.crm.AssociationTypeRetrieveParams
import dev.merge.api.services.*

class AssociationTypeServiceImpl internal constructor(private val clientOptions: ClientOptions) : AssociationTypeService {

    // Declared before the handlers because Kotlin initializes properties in declaration order.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<AssociationType> =
        jsonHandler<AssociationType>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Reads two path parameters: index 0 fills the custom-object-class slot and index 1 the
    // association-type slot. For example, class C and type A give the segments crm, v1,
    // custom-object-classes, C, association-types, A.
    override fun retrieve(params: AssociationTypeRetrieveParams, requestOptions: RequestOptions): AssociationType =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "association-types", params.getPathParam(1)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<AssociationTypeListPage.Response> =
        jsonHandler<AssociationTypeListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // Reads only path parameter 0, so the listing is scoped to a single custom object class.
    override fun list(params: AssociationTypeListParams, requestOptions: RequestOptions): AssociationTypeListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0), "association-types").build(),
            requestOptions,
            listHandler,
        ).let { AssociationTypeListPage.of(this, params, it) }
}
