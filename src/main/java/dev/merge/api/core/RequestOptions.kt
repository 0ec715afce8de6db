/*
 * Per-call options holding an optional response-validation flag. none() returns one shared
 * instance whose flag is null, and the builder leaves the flag null unless it is set.
 */
package dev.merge.api.core

class RequestOptions private constructor(
    @get:JvmName("responseValidation") val responseValidation: Boolean?,
) {

    fun getResponseValidation(): Boolean? = responseValidation

    companion object {

        private val NONE = RequestOptions(null)

        @JvmStatic fun none() = NONE

        @JvmStatic fun builder() = Builder()
    }

    class Builder {

        private var responseValidation: Boolean? = null

        fun responseValidation(responseValidation: Boolean) = apply { this.responseValidation = responseValidation }

        fun build() = RequestOptions(responseValidation)
    }
}
