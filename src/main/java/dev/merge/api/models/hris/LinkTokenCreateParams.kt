/*
 * Params subclass for creating a link token; builder() passes its private constructor to
 * Params.Builder.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Params

class LinkTokenCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::LinkTokenCreateParams)
    }
}
