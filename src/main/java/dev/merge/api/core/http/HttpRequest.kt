/*
 * Immutable description of one HTTP call, assembled through Builder and later turned into a
 * network request by an HttpClient.
 */
package dev.merge.api.core.http

import java.util.TreeMap

class HttpRequest private constructor(
    val method: HttpMethod,
    val pathSegments: List<String>,
    val queryParams: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: HttpRequestBody?,
) {

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    class Builder {

        private var method = HttpMethod.GET

        private val pathSegments = mutableListOf<String>()

        private val queryParams = mutableMapOf<String, List<String>>()

        /**
         * Keys are case-insensitive, so "X-Account-Token" and "x-account-token" share one entry
         * and the later value wins.
         */
        private val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)

        private var body: HttpRequestBody? = null

        fun method(method: HttpMethod) = apply { this.method = method }

        /**
         * Segments are appended in call order and stay unencoded here; encoding happens when the
         * request is sent.
         */
        fun addPathSegments(vararg segments: String) = apply { pathSegments += segments }

        /**
         * Keys already present are replaced, not merged.
         */
        fun putAllQueryParams(params: Map<String, List<String>>) = apply { queryParams += params }

        fun putAllHeaders(headers: Map<String, List<String>>) = apply { this.headers += headers }

        fun body(body: HttpRequestBody) = apply { this.body = body }

        /**
         * Copies each collection, so later builder calls leave the built request unchanged. A null
         * body means nothing is sent.
         */
        fun build() = HttpRequest(method, pathSegments.toList(), queryParams.toMap(), headers.toMap(), body)
    }
}
