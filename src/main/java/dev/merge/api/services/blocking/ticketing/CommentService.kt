/*
 * Gives access to the comment metadata service and nothing else.
 */
package dev.merge.api.services.blocking.ticketing

import dev.merge.api.services.blocking.ticketing.comments.MetaService

interface CommentService {

    fun meta(): MetaService
}
