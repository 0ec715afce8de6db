/*
 * Status, headers and body stream of a received response, plus Handler, a single-method interface
 * that turns a response into a typed value.
 */
package dev.merge.api.core.http

import java.io.InputStream

class HttpResponse(
    private val statusCode: Int,
    private val headers: Map<String, List<String>>,
    private val body: InputStream,
) {

    fun statusCode(): Int = statusCode

    fun headers(): Map<String, List<String>> = headers

    fun body(): InputStream = body

    fun interface Handler<T> {

        fun handle(response: HttpResponse): T
    }
}
