/*
 * Params subtype built only via builder(), which receives the private constructor as a reference.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.Params

class AssociationTypeListParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::AssociationTypeListParams)
    }
}
