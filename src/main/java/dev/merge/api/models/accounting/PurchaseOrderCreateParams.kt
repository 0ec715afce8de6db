/*
 * Params subtype built through its nested Builder, which, as a nested class, may call the private
 * constructor.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Params

class PurchaseOrderCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    class Builder : Params.Builder<PurchaseOrderCreateParams>(::PurchaseOrderCreateParams)

    companion object {

        @JvmStatic fun builder() = Builder()
    }
}
