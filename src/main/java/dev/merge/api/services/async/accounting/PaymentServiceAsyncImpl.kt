/*
 * Implements the payment grouping by constructing the payments metadata service from the shared
 * client options once and returning it thereafter.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.accounting.payments.MetaServiceAsync
import dev.merge.api.services.async.accounting.payments.MetaServiceAsyncImpl

class PaymentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : PaymentServiceAsync {

    private val meta: MetaServiceAsync by lazy { MetaServiceAsyncImpl(clientOptions) }
    override fun meta(): MetaServiceAsync = meta
}
