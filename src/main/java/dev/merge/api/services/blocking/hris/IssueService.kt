package dev.merge.api.services.blocking.hris

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Issue
import dev.merge.api.models.hris.IssueListPage
import dev.merge.api.models.hris.IssueListParams
import dev.merge.api.models.hris.IssueRetrieveParams

interface IssueService {

    /** Returns an `Issue` object with the given `id`. */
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
