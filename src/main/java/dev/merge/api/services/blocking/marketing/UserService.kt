/*
 * Declares the blocking calls for marketing users: fetching one user from retrieve parameters and
 * fetching a page of users from list parameters. Each call accepts per-request options that
 * default to none.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.marketing.User
import dev.merge.api.models.marketing.UserListPage
import dev.merge.api.models.marketing.UserListParams
import dev.merge.api.models.marketing.UserRetrieveParams

interface UserService {

    /** Return details for a single User */
    fun retrieve(params: UserRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): User

    /** Return a list of Users */
    fun list(params: UserListParams, requestOptions: RequestOptions = RequestOptions.none()): UserListPage
}
