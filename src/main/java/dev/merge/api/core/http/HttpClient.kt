/*
 * Transport contract that runs an HttpRequest either blocking or as a future.
 * RequestOptions.none() is used when no options are passed.
 */
package dev.merge.api.core.http

import dev.merge.api.core.RequestOptions
import java.util.concurrent.CompletableFuture

interface HttpClient {

    fun execute(request: HttpRequest, requestOptions: RequestOptions = RequestOptions.none()): HttpResponse

    fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>
}
