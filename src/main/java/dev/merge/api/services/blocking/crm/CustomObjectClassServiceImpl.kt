/*
 * Reads CRM custom object classes through blocking calls: retrieve GETs one class by its first
 * path parameter and list GETs the collection, wrapping the reply in a CustomObjectClassListPage.
 * Both handlers are built at construction around one shared MergeError handler, and the
 * association types sub-service is created only when first requested.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.crm.CustomObjectClass
import dev.merge.api.models.crm.CustomObjectClassListPage
import dev.merge.api.models.crm.CustomObjectClassListParams
import dev.merge.api.models.crm.CustomObjectClassRetrieveParams
import dev.merge.api.services.*
import dev.merge.api.services.blocking.crm.customObjectClasses.AssociationTypeService
import dev.merge.api.services.blocking.crm.customObjectClasses.AssociationTypeServiceImpl

class CustomObjectClassServiceImpl internal constructor(private val clientOptions: ClientOptions) : CustomObjectClassService {

    /**
     * Declared first because both handlers below wrap it and initializers run in declaration
     * order.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val associationTypes: AssociationTypeService by lazy { AssociationTypeServiceImpl(clientOptions) }
    override fun associationTypes(): AssociationTypeService = associationTypes

    private val retrieveHandler: Handler<CustomObjectClass> =
        jsonHandler<CustomObjectClass>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * With a first path param of X the request targets crm/v1/custom-object-classes/X.
     */
    override fun retrieve(params: CustomObjectClassRetrieveParams, requestOptions: RequestOptions): CustomObjectClass =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<CustomObjectClassListPage.Response> =
        jsonHandler<CustomObjectClassListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Unlike retrieve, no path parameter is appended; the decoded Response goes to
     * CustomObjectClassListPage.of along with this service and the params.
     */
    override fun list(params: CustomObjectClassListParams, requestOptions: RequestOptions): CustomObjectClassListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "crm", "v1", "custom-object-classes").build(),
            requestOptions,
            listHandler,
        ).let { CustomObjectClassListPage.of(this, params, it) }
}
