package dev.merge.api.services.blocking.crm

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.crm.notes.MetaService
import dev.merge.api.services.blocking.crm.notes.MetaServiceImpl

class NoteServiceImpl internal constructor(private val clientOptions: ClientOptions) : NoteService {

    /**
     * Created on the first meta() call and reused after that.
     */
    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
