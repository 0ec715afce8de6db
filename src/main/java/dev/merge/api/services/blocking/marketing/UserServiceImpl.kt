/*
 * Implements the blocking user calls by building GET requests under the mktg/v1/users path and
 * sending them through the client's HTTP client. It decodes each JSON response with handlers built
 * once from the client's JSON mapper. Both calls share one error handler and may validate the
 * decoded result, and list also wraps its decoded response into a page object.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.User
import dev.merge.api.models.marketing.UserListPage
import dev.merge.api.models.marketing.UserListParams
import dev.merge.api.models.marketing.UserRetrieveParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class UserServiceImpl constructor(private val clientOptions: ClientOptions) : UserService {

    /**
     * Built once per service and shared by both response handlers, so both calls decode errors the
     * same way.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<User> =
        jsonHandler<User>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Return details for a single User */
    override fun retrieve(
        params: UserRetrieveParams,
        requestOptions: RequestOptions,
    ): User {
        // The path becomes mktg/v1/users/<first path param>, and client-wide headers are added
        // before the parameter's own headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("mktg", "v1", "users", params.getPathParam(0))
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        val response = clientOptions.httpClient().execute(request, requestOptions)
        return retrieveHandler.handle(response).also {
            // A non-null per-request setting takes precedence, and only when it is null does the
            // client-wide default decide whether to validate.
            if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                it.validate()
            }
        }
    }

    /**
     * Decodes the raw list response, which becomes a UserListPage only after the optional
     * validation.
     */
    private val listHandler: Handler<UserListPage.Response> =
        jsonHandler<UserListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Return a list of Users */
    override fun list(params: UserListParams, requestOptions: RequestOptions): UserListPage {
        // Same path as retrieve but without an id segment, so only query parameters and headers
        // vary between list requests.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("mktg", "v1", "users")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        val response = clientOptions.httpClient().execute(request, requestOptions)
        // The validated response is passed with this service and the original params into
        // UserListPage.of.
        return listHandler.handle(response).also {
            if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                it.validate()
            }
        }.let { UserListPage.of(this, params, it) }
    }
}
