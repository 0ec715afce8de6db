/*
 * Base for request parameters. A builder gathers path parameters, query parameters, headers and
 * body properties. build() passes the builder to the subclass constructor, which copies each
 * collection, so the built object no longer follows later builder changes.
 */
package dev.merge.api.core

abstract class Params(builder: Builder<*>) {

    private val pathParams: List<String> = builder.pathParams.toUnmodifiable()

    @get:JvmName("queryParams") val queryParams: Map<String, List<String>> = builder.queryParams.toMap()

    @get:JvmName("headers") val headers: Map<String, List<String>> = builder.headers.toMap()

    private val body: Map<String, Any?> = builder.body.toMap()

    /**
     * Throws IllegalStateException when too few path params were added; for example, index 1 fails
     * after a single addPathParam.
     */
    fun getPathParam(index: Int): String =
        checkNotNull(pathParams.getOrNull(index)) { "path param $index of ${javaClass.simpleName} is not set" }

    fun getQueryParams(): Map<String, List<String>> = queryParams

    fun getHeaders(): Map<String, List<String>> = headers

    fun getBody(): Map<String, Any?> = body

    /**
     * create is usually a subclass constructor reference, which is how build() returns the
     * concrete params type.
     */
    open class Builder<P : Params>(private val create: (Builder<P>) -> P) {

        internal val pathParams = mutableListOf<String>()

        internal val queryParams = mutableMapOf<String, List<String>>()

        internal val headers = mutableMapOf<String, List<String>>()

        internal val body = mutableMapOf<String, Any?>()

        /**
         * Path params are appended after any already added, while query params, headers and body
         * keys from params overwrite entries of the same name.
         */
        fun from(params: Params) = apply {
            pathParams += params.pathParams
            queryParams += params.queryParams
            headers += params.headers
            body += params.body
        }

        fun addPathParam(value: String) = apply { pathParams += value }

        /**
         * Replaces any earlier values under name instead of appending to them. putAllQueryParams
         * inherits this per key.
         */
        fun putQueryParams(name: String, values: Iterable<String>) = apply { queryParams[name] = values.toList() }

        fun putAllQueryParams(map: Map<String, Iterable<String>>) = apply { map.forEach(::putQueryParams) }

        fun putHeaders(name: String, values: Iterable<String>) = apply { headers[name] = values.toList() }

        fun putAllHeaders(map: Map<String, Iterable<String>>) = apply { map.forEach(::putHeaders) }

        fun putBodyProperty(name: String, value: Any?) = apply { body[name] = value }

        /**
         * Each call creates a fresh params object from the builder's current state.
         */
        fun build(): P = create(this)
    }
}
