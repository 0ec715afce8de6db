/*
 * Params subtype made only via builder(), which hands its private constructor to Params.Builder.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.Params

class InterviewMetaForCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::InterviewMetaForCreateParams)
    }
}
