/*
 * Parameter type with no members beyond Params, created only through builder().
 */
package dev.merge.api.models.ats

import dev.merge.api.core.Params

class ActivityMetaForCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::ActivityMetaForCreateParams)
    }
}
