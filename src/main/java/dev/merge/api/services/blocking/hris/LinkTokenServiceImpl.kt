/*
 * Creates HRIS link tokens with a blocking POST to hris/v1/link-token, whose JSON body is
 * serialized from the params with the client's JSON mapper. The response is decoded by a handler
 * built once per instance and combined with a shared MergeError handler, then optionally
 * validated.
 */
package dev.merge.api.services.blocking.hris

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.LinkToken
import dev.merge.api.models.hris.LinkTokenCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.json
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler

class LinkTokenServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    LinkTokenService {

    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val createHandler: Handler<LinkToken> =
        jsonHandler<LinkToken>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Link Token endpoint */
    override fun create(
        params: LinkTokenCreateParams,
        requestOptions: RequestOptions
    ): LinkToken {
        // Query parameters, headers and the body all come from the params; client-wide headers are
        // added before the per-call ones.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.POST)
                .addPathSegments("hris", "v1", "link-token")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .body(
                    json(
                        clientOptions.jsonMapper(),
                        params.getBody(),
                    )
                )
                .build()
        return clientOptions.httpClient().execute(request, requestOptions).let {
            createHandler.handle(it).apply {
                // A null request-level validation setting falls back to the client default; if the
                // result is true, the returned LinkToken is validated first.
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    validate()
                }
            }
        }
    }
}
