/*
 * Fetches the journal-entry creation schema with a GET request and returns the parsed response as
 * a future. The request combines the params' query parameters and headers with the client-wide
 * headers. The client's HTTP client sends it, and the reply goes through a JSON handler chained
 * with the error handler. The result is then validated only if response validation is enabled.
 */
package dev.merge.api.services.async.accounting.journalEntries

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpRequest
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.accounting.JournalEntryMetaForCreateParams
import dev.merge.api.services.errorHandler
import dev.merge.api.services.jsonHandler
import dev.merge.api.services.withErrorHandler
import java.util.concurrent.CompletableFuture

class MetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    MetaServiceAsync {

    /**
     * Both handlers are built once per service from the client's JSON mapper and reused for every
     * call.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    /**
     * The JSON handler is chained with the error handler before any body is parsed.
     */
    private val forCreateHandler: Handler<MetaResponse> =
        jsonHandler<MetaResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /** Fetches the request schema for creating a new journal entry. */
    override fun forCreate(
        params: JournalEntryMetaForCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<MetaResponse> {
        // Client-wide headers are added before the params' own headers.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments("accounting", "v1", "journal-entries", "meta", "post")
                .putAllQueryParams(params.getQueryParams())
                .putAllHeaders(clientOptions.headers())
                .putAllHeaders(params.getHeaders())
                .build()
        // Parsing and validation run inside thenApply, so any exception they throw completes the
        // returned future exceptionally.
        return clientOptions.httpClient().executeAsync(request, requestOptions).thenApply { response
            ->
            forCreateHandler.handle(response).also {
                // Per-request setting overrides the client-wide one
                if (requestOptions.responseValidation ?: clientOptions.responseValidation()) {
                    // For example, if the request sets responseValidation to false and the
                    // client's setting is true, this line is skipped.
                    it.validate()
                }
            }
        }
    }
}
