/*
 * Params subtype created only via builder(), which passes its private constructor reference.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.Params

class ActivityCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::ActivityCreateParams)
    }
}
