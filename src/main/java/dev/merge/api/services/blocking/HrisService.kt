/*
 * Lists the HRIS sub-services; the explicit imports bind IssueService to hris rather than the crm
 * type of that name.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.hris.IssueService
import dev.merge.api.services.blocking.hris.LinkTokenService
import dev.merge.api.services.blocking.hris.LinkedAccountService

interface HrisService {

    fun issues(): IssueService

    fun linkToken(): LinkTokenService

    fun linkedAccounts(): LinkedAccountService
}
