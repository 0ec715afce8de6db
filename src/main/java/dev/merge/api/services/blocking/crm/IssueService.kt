/*
 * Declares synchronous calls that fetch one Issue or a page of issues, each taking a params object
 * and RequestOptions.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Issue
import dev.merge.api.models.crm.IssueListPage
import dev.merge.api.models.crm.IssueListParams
import dev.merge.api.models.crm.IssueRetrieveParams

/**
 * Issue is imported from the shared models package, while its params and page types come from
 * models.crm.
 */
interface IssueService {

    /** Returns an `Issue` object. */
    fun retrieve(
        params: IssueRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Issue

    /** Returns a list of `Issue` objects. */
    fun list(
        params: IssueListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): IssueListPage
}
