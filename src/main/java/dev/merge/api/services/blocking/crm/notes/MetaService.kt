/*
 * Declares the blocking call that fetches metadata for creating a note, with request options
 * optional per call.
 */
package dev.merge.api.services.blocking.crm.notes

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.MetaResponse
import dev.merge.api.models.crm.NoteMetaForCreateParams

interface MetaService {

    /** Returns metadata for `Note` POSTs. */
    fun forCreate(
        params: NoteMetaForCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MetaResponse
}
