/*
 * Exposes the metadata service for accounting payments through a single accessor.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.services.async.accounting.payments.MetaServiceAsync

interface PaymentServiceAsync {

    fun meta(): MetaServiceAsync
}
