/*
 * Params subclass; builder() passes the private constructor to Params.Builder.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.Params

class TaskMetaForCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::TaskMetaForCreateParams)
    }
}
