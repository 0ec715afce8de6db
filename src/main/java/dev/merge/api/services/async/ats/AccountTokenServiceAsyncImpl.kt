/*
 * Implements account-token retrieval by building a GET request whose last path segment comes from
 * the params, executing it asynchronously through the client's HTTP client, and parsing the reply
 * into an AccountToken. Like the other services, it builds its handlers once from the client's
 * JSON mapper and reuses them on every call.
 */
package dev.merge.api.services.async.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.AccountToken
import dev.merge.api.models.ats.AccountTokenRetrieveParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class AccountTokenServiceAsyncImpl
internal constructor(
    private val clientOptions: ClientOptions
) : AccountTokenServiceAsync {

    // Shared by every call on this instance and wrapped into the typed handler below, so it must
    // be initialised before retrieveHandler, which the declaration order guarantees.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<AccountToken> =
        jsonHandler<AccountToken>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(
        params: AccountTokenRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AccountToken> {
        // Unlike the account-details path, this one ends with params.getPathParam(0), so params
        // must supply a value at index 0. Query parameters come from params, and the client
        // headers are added before the params headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments(
                    "ats", "v1", "account-token", params.getPathParam(0)
                )
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // The response is handled in thenApply, so any exception raised while parsing or
        // validating completes the returned future exceptionally.
        return clientOptions
            .httpClient()
            .executeAsync(request, requestOptions)
            .thenApply { response ->
                retrieveHandler.handle(response).apply {
                    // A non-null responseValidation in requestOptions overrides the client; when
                    // it is null, clientOptions.responseValidation() decides whether validate runs
                    // on the parsed token.
                    if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                        validate()
                    }
                }
            }
    }
}
