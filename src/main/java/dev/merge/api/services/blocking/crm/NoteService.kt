/*
 * Exposes creation metadata for notes through a metadata sub-service.
 */
package dev.merge.api.services.blocking.crm

import dev.merge.api.services.blocking.crm.notes.MetaService

interface NoteService {

    fun meta(): MetaService
}
