/*
 * Shared plumbing that service implementations use to build, send and decode HTTP calls. request
 * starts a builder from Params and client headers, execute or executeAsync sends it, a Handler
 * decodes the body, usually a jsonHandler wrapped by withErrorHandler, and validated then
 * optionally checks JsonObject results.
 */
package dev.merge.api.services

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import dev.merge.api.core.ClientOptions
import dev.merge.api.core.JsonObject
import dev.merge.api.core.Params
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpRequestBody
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.errors.MergeException
import dev.merge.api.errors.MergeServiceException
import java.util.concurrent.CompletableFuture

/**
 * Never throws: an unreadable error body turns into an empty MergeError, so the service exception
 * still reports its status.
 */
internal fun errorHandler(jsonMapper: JsonMapper): Handler<MergeError> = Handler { response ->
    try {
        jsonMapper.readValue(response.body(), MergeError::class.java)
    } catch (e: Exception) {
        MergeError()
    }
}

internal inline fun <reified T> jsonHandler(jsonMapper: JsonMapper): Handler<T> {
    // The anonymous TypeReference subclass keeps the reified type arguments, so targets like
    // List<X> decode fully; any read failure becomes a MergeException.
    val type = object : TypeReference<T>() {}
    return Handler { response ->
        try {
            jsonMapper.readValue(response.body(), type)
        } catch (e: Exception) {
            throw MergeException("Error reading response", e)
        }
    }
}

/**
 * Any status from 200 through 299 goes to this handler; anything else, for example 404, throws
 * MergeServiceException carrying the status, the headers and the parsed error.
 */
internal fun <T> Handler<T>.withErrorHandler(errorHandler: Handler<MergeError>): Handler<T> = Handler { response ->
    if (response.statusCode() in 200..299) handle(response)
    else throw MergeServiceException(response.statusCode(), response.headers(), errorHandler.handle(response))
}

internal fun json(jsonMapper: JsonMapper, value: Any): HttpRequestBody =
    HttpRequestBody("application/json", jsonMapper.writeValueAsBytes(value))

/**
 * Ignores the body and yields null, which validated passes through untouched.
 */
internal fun emptyHandler(): Handler<Void?> = Handler { null }

/**
 * Client-wide headers are added before the per-call headers from params.
 */
internal fun ClientOptions.request(method: HttpMethod, params: Params, vararg pathSegments: String): HttpRequest.Builder =
    HttpRequest.builder()
        .method(method)
        .addPathSegments(*pathSegments)
        .putAllQueryParams(params.getQueryParams())
        .putAllHeaders(headers())
        .putAllHeaders(params.getHeaders())

internal fun <T> ClientOptions.execute(request: HttpRequest, requestOptions: RequestOptions, handler: Handler<T>): T =
    validated(requestOptions, handler.handle(httpClient().execute(request, requestOptions)))

internal fun <T> ClientOptions.executeAsync(
    request: HttpRequest,
    requestOptions: RequestOptions,
    handler: Handler<T>,
): CompletableFuture<T> =
    httpClient().executeAsync(request, requestOptions).thenApply { validated(requestOptions, handler.handle(it)) }

private fun <T> ClientOptions.validated(requestOptions: RequestOptions, value: T): T = value.also {
    // A non-null per-request flag overrides the client default; only JsonObject values are
    // validated, and the same value is returned.
    if (requestOptions.responseValidation ?: responseValidation()) (it as? JsonObject)?.validate()
}
