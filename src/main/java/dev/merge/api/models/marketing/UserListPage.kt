/*
 * Holds one page of user results with the blocking service and params, so getNextPage can repeat
 * the list call with the next cursor.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.ListResponse
import dev.merge.api.services.blocking.marketing.UserService

class UserListPage private constructor(
    private val usersService: UserService,
    private val params: UserListParams,
    private val response: Response,
) {

    fun results(): List<User> = response.results()

    /**
     * Null once no next cursor exists; otherwise one blocking list call.
     */
    fun getNextPage(): UserListPage? =
        response.next()?.let { usersService.list(UserListParams.builder().from(params).putQueryParams("cursor", listOf(it)).build()) }

    companion object {

        @JvmStatic fun of(usersService: UserService, params: UserListParams, response: Response) =
            UserListPage(usersService, params, response)
    }

    class Response : ListResponse<User>(User::class.java)
}
