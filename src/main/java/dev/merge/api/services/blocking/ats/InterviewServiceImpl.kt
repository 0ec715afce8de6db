/*
 * Builds the interview metadata service lazily from the shared ClientOptions on first call and
 * returns that same instance afterwards.
 */
package dev.merge.api.services.blocking.ats

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.ats.interviews.MetaService
import dev.merge.api.services.blocking.ats.interviews.MetaServiceImpl

class InterviewServiceImpl internal constructor(private val clientOptions: ClientOptions) : InterviewService {

    private val meta: MetaService by lazy { MetaServiceImpl(clientOptions) }
    override fun meta(): MetaService = meta
}
