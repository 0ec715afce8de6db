/*
 * Implements the account grouping by building the account metadata service from the shared client
 * options on first use and caching it.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.accounting.accounts.MetaServiceAsync
import dev.merge.api.services.async.accounting.accounts.MetaServiceAsyncImpl

class AccountServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AccountServiceAsync {

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta
}
