/*
 * Params subclass for ticket update metadata, built only through builder() and the private
 * constructor.
 */
package dev.merge.api.models.ticketing

import dev.merge.api.core.Params

class TicketMetaForUpdateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::TicketMetaForUpdateParams)
    }
}
