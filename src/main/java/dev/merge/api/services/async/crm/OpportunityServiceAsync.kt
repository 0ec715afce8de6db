/*
 * Defines the asynchronous operations on CRM `Opportunity` records: create, retrieve, update,
 * list, and listing remote field classes. Each call takes a typed params object plus
 * `RequestOptions`, which defaults to `RequestOptions.none()`, and returns a `CompletableFuture`,
 * so callers chain on or join the future to get the result. Create and update resolve to an
 * `OpportunityResponse` wrapper rather than a bare `Opportunity`. The two list calls resolve to
 * async page objects rather than plain lists.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.crm.Opportunity
import dev.merge.api.models.crm.OpportunityCreateParams
import dev.merge.api.models.crm.OpportunityListPageAsync
import dev.merge.api.models.crm.OpportunityListParams
import dev.merge.api.models.crm.OpportunityListRemoteFieldClassesPageAsync
import dev.merge.api.models.crm.OpportunityListRemoteFieldClassesParams
import dev.merge.api.models.crm.OpportunityResponse
import dev.merge.api.models.crm.OpportunityRetrieveParams
import dev.merge.api.models.crm.OpportunityUpdateParams
import dev.merge.api.services.async.crm.opportunities.MetaServiceAsync
import java.util.concurrent.CompletableFuture

/**
 * Only the contract is declared here, so request building and transport are left to the
 * implementing class.
 */
interface OpportunityServiceAsync {

    /**
     * Returns a nested service rather than a future, so meta calls go through that service's own
     * methods.
     */
    fun meta(): MetaServiceAsync

    /** Creates an `Opportunity` object. */
    fun create(
        params: OpportunityCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OpportunityResponse>

    /** Returns an `Opportunity` object. */
    fun retrieve(
        params: OpportunityRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Opportunity>

    /** Updates an `Opportunity` object. */
    fun update(
        params: OpportunityUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OpportunityResponse>

    /** Returns a list of `Opportunity` objects. */
    fun list(
        params: OpportunityListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OpportunityListPageAsync>

    /** Returns a list of remote field classes for `Opportunity` objects. */
    fun listRemoteFieldClasses(
        params: OpportunityListRemoteFieldClassesParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OpportunityListRemoteFieldClassesPageAsync>
}
