/*
 * Parameters for retrieving one account; builder() binds the generic Params.Builder to this
 * constructor.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Params

class AccountRetrieveParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::AccountRetrieveParams)
    }
}
