/*
 * Params subclass for retrieving an action; builder() passes its private constructor to
 * Params.Builder.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.Params

class ActionRetrieveParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::ActionRetrieveParams)
    }
}
