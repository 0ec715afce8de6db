/*
 * Params subtype that is built only through its nested Builder, since a nested class may call the
 * private constructor.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Params

class InvoiceCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    class Builder : Params.Builder<InvoiceCreateParams>(::InvoiceCreateParams)

    companion object {

        @JvmStatic fun builder() = Builder()
    }
}
