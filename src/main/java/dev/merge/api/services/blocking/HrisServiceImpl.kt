/*
 * Creates each HRIS sub-service lazily from the shared ClientOptions and keeps it, so every call
 * to an accessor returns the instance made on the first call.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.hris.*

class HrisServiceImpl internal constructor(private val clientOptions: ClientOptions) : HrisService {

    private val issues: IssueService by lazy { IssueServiceImpl(clientOptions) }
    override fun issues(): IssueService = issues

    private val linkToken: LinkTokenService by lazy { LinkTokenServiceImpl(clientOptions) }
    override fun linkToken(): LinkTokenService = linkToken

    private val linkedAccounts: LinkedAccountService by lazy { LinkedAccountServiceImpl(clientOptions) }
    override fun linkedAccounts(): LinkedAccountService = linkedAccounts
}
