package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.Opportunity
import dev.merge.api.models.crm.OpportunityCreateParams
import dev.merge.api.models.crm.OpportunityListPage
import dev.merge.api.models.crm.OpportunityListParams
import dev.merge.api.models.crm.OpportunityListRemoteFieldClassesPage
import dev.merge.api.models.crm.OpportunityListRemoteFieldClassesParams
import dev.merge.api.models.crm.OpportunityResponse
import dev.merge.api.models.crm.OpportunityRetrieveParams
import dev.merge.api.models.crm.OpportunityUpdateParams
import dev.merge.api.services.blocking.crm.opportunities.MetaService

/**
 * The `Opportunity` object is used to represent a potential sale.
 */
interface OpportunityService {

    /**
     * Creates an `Opportunity` object with the given values.
     *
     * @see [OpportunityCreateParams]
     */
    fun create(
      params: OpportunityCreateParams,
      requestOptions: RequestOptions = RequestOptions.none()
    ): OpportunityResponse

    /**
     * Returns an `Opportunity` object with the given `id`.
     *
     * @see [OpportunityRetrieveParams]
     */
    fun retrieve(
      params: OpportunityRetrieveParams,
      requestOptions: RequestOptions = RequestOptions.none()
    ): Opportunity

    /**
     * Updates an `Opportunity` object with the given `id`.
     *
     * @see [OpportunityUpdateParams]
     */
    fun update(
      params: OpportunityUpdateParams,
      requestOptions: RequestOptions = RequestOptions.none()
    ): OpportunityResponse

    /**
     * Returns a paginated list of `Opportunity` objects.
     *
     * @see [OpportunityListParams]
     */
    fun list(
      params: OpportunityListParams,
      requestOptions: RequestOptions = RequestOptions.none()
    ): OpportunityListPage

    /**
     * @see [OpportunityListRemoteFieldClassesParams]
     */
    fun listRemoteFieldClasses(
      params: OpportunityListRemoteFieldClassesParams,
      requestOptions: RequestOptions = RequestOptions.none()
    ): OpportunityListRemoteFieldClassesPage

    /**
     * @see [MetaService]
     */
    fun meta(): MetaService
}
