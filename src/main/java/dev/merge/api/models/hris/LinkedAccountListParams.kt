/*
 * Params subclass for listing linked accounts, created only through builder() and the private
 * constructor.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Params

class LinkedAccountListParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::LinkedAccountListParams)
    }
}
