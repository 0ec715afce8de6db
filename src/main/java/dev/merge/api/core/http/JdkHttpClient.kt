/*
 * Sends HttpRequest objects through the JDK's java.net.http client against a fixed base URL. It
 * builds the URI from encoded path segments and query pairs, and adapts the byte-array reply into
 * HttpResponse for both the blocking and the async paths.
 */
package dev.merge.api.core.http

import dev.merge.api.core.RequestOptions
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers
import java.util.concurrent.CompletableFuture

class JdkHttpClient(private val baseUrl: String) : HttpClient {

    private val client = java.net.http.HttpClient.newHttpClient()

    override fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse =
        toResponse(client.send(toJdkRequest(request), BodyHandlers.ofByteArray()))

    override fun executeAsync(request: HttpRequest, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
        client.sendAsync(toJdkRequest(request), BodyHandlers.ofByteArray()).thenApply(::toResponse)

    private fun toJdkRequest(request: HttpRequest): java.net.http.HttpRequest {
        val path = request.pathSegments.joinToString("/") { encode(it) }
        // Each value of a repeated key becomes its own pair, so {cursor: [a, b]} gives "cursor=a"
        // and "cursor=b".
        val query = request.queryParams.flatMap { (name, values) -> values.map { "${encode(name)}=${encode(it)}" } }
        // Trailing slashes on the base are dropped before one slash is added. Base "B/" with
        // segments ["x", "y z"] and query {cursor: [a, b]} gives "B/x/y%20z?cursor=a&cursor=b".
        val uri = URI.create(baseUrl.trimEnd('/') + "/" + path + if (query.isEmpty()) "" else "?" + query.joinToString("&"))
        val builder = java.net.http.HttpRequest.newBuilder(uri)
            .method(request.method.name, request.body?.let { BodyPublishers.ofByteArray(it.bytes) } ?: BodyPublishers.noBody())
        // Content-Type comes from the body, so requests without a body send none.
        request.body?.let { builder.header("Content-Type", it.contentType) }
        request.headers.forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        return builder.build()
    }

    /**
     * The body is already a byte array, so the returned stream reads from memory.
     */
    private fun toResponse(response: java.net.http.HttpResponse<ByteArray>) =
        HttpResponse(response.statusCode(), response.headers().map(), response.body().inputStream())

    /**
     * URLEncoder writes spaces as "+", so they are rewritten to "%20". A literal plus is already
     * encoded as "%2B", so this replace does not touch it.
     */
    private fun encode(value: String) = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
