/*
 * Params subclass for ticket create metadata, built only through builder() and the private
 * constructor.
 */
package dev.merge.api.models.ticketing

import dev.merge.api.core.Params

class TicketMetaForCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::TicketMetaForCreateParams)
    }
}
