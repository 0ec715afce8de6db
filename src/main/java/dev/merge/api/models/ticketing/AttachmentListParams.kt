/*
 * Params subclass for listing attachments; builder() passes its private constructor to
 * Params.Builder.
 */
package dev.merge.api.models.ticketing

import dev.merge.api.core.Params

class AttachmentListParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::AttachmentListParams)
    }
}
