/*
 * Supplies the comments MetaServiceImpl, built from the same client options on the first meta()
 * call and returned unchanged on later calls.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ticketing.comments.MetaService
import dev.merge.api.services.blocking.ticketing.comments.MetaServiceImpl

class CommentServiceImpl internal constructor(private val clientOptions: ClientOptions) : CommentService {

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
