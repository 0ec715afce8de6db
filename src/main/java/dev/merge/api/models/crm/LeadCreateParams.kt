/*
 * Unlike sibling params, declares a named Builder subclass bound to the private constructor, and
 * builder() returns that subclass.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.Params

class LeadCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    class Builder : Params.Builder<LeadCreateParams>(::LeadCreateParams)

    companion object {

        @JvmStatic fun builder() = Builder()
    }
}
