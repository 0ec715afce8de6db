/*
 * Creates the candidate metadata service lazily from the shared ClientOptions on first call and
 * returns that same instance afterwards.
 */
package dev.merge.api.services.blocking.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ats.candidates.MetaService
import dev.merge.api.services.blocking.ats.candidates.MetaServiceImpl

class CandidateServiceImpl internal constructor(private val clientOptions: ClientOptions) : CandidateService {

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
