/*
 * Holds the settings every service shares: the HTTP client, JSON mapper, default headers and the
 * response-validation flag. Instances come only from Builder, which collects a base URL and
 * headers and then fixes them in build().
 */
package dev.merge.api.core

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.merge.api.core.http.HttpClient
import dev.merge.api.core.http.JdkHttpClient
import java.util.TreeMap

class ClientOptions private constructor(
    val httpClient: HttpClient,
    val jsonMapper: JsonMapper,
    val headers: Map<String, List<String>>,
    val responseValidation: Boolean,
) {

    fun httpClient(): HttpClient = httpClient

    fun jsonMapper(): JsonMapper = jsonMapper

    fun headers(): Map<String, List<String>> = headers

    fun responseValidation(): Boolean = responseValidation

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    class Builder {

        private var baseUrl: String? = null

        /**
         * Keys are case-insensitive, so putHeader("authorization", ...) replaces the value set by
         * apiKey instead of adding a second entry.
         */
        private val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)

        private var responseValidation = false

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /**
         * Stored as a single-value header, so calling apiKey twice keeps only the last key.
         */
        fun apiKey(apiKey: String) = putHeader("Authorization", "Bearer $apiKey")

        fun accountToken(accountToken: String) = putHeader("X-Account-Token", accountToken)

        fun putHeader(name: String, value: String) = apply { headers[name] = listOf(value) }

        fun responseValidation(responseValidation: Boolean) = apply { this.responseValidation = responseValidation }

        /**
         * Throws IllegalStateException when baseUrl was never set. Headers are copied with toMap,
         * so later builder calls do not change an instance that is already built.
         */
        fun build() = ClientOptions(
            JdkHttpClient(checkNotNull(baseUrl) { "`baseUrl` is required" }),
            JsonMapper.builder().build(),
            headers.toMap(),
            responseValidation,
        )
    }
}
