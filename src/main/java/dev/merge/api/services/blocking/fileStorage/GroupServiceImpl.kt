/*
 * Implements the blocking group calls: each builds a GET request under the filestorage v1 groups
 * path, sends it through the client's HTTP client, then decodes the reply with a JSON handler that
 * is wrapped by a shared error handler. After decoding, the result may be validated, depending on
 * the request and client settings. The list call then wraps the decoded response in a page object.
 */
package dev.merge.api.services.blocking.fileStorage

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.fileStorage.Group
import dev.merge.api.models.fileStorage.GroupListPage
import dev.merge.api.models.fileStorage.GroupListParams
import dev.merge.api.models.fileStorage.GroupRetrieveParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class GroupServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    GroupService {

    /**
     * Built once per service from the client's JSON mapper and shared by both response handlers
     * below.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Group> =
        jsonHandler<Group>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Returns a `Group` object with the given `id`. */
    override fun retrieve(params: GroupRetrieveParams, requestOptions: RequestOptions): Group {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("filestorage", "v1", "groups", params.getPathParam(0))
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().execute(request, requestOptions)
            .let { retrieveHandler.handle(it) }
            .also {
                // A non-null per-request setting takes precedence; for example, null on the
                // request with true on the client still validates.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    it.validate()
                }
            }
    }

    private val listHandler: Handler<GroupListPage.Response> =
        jsonHandler<GroupListPage.Response>(clientOptions.jsonMapper())
            .withErrorHandler(errorHandler)

    /** Returns a list of `Group` objects. */
    override fun list(params: GroupListParams, requestOptions: RequestOptions): GroupListPage {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("filestorage", "v1", "groups")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        return clientOptions.httpClient().execute(request, requestOptions)
            .let { listHandler.handle(it) }
            .also {
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    it.validate()
                }
            }
            .let { GroupListPage.of(this, params, it) }
    }
}
