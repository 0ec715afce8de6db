/*
 * Params subclass for deleting a linked account, built only through builder(), which hands over
 * the private constructor.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Params

class LinkedAccountDeleteParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::LinkedAccountDeleteParams)
    }
}
