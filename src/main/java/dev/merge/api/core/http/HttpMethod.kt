/*
 * HTTP verbs the request builder can send; GET is the builder's default.
 */
package dev.merge.api.core.http

enum class HttpMethod {
    GET,
    POST,
    PATCH,
}
