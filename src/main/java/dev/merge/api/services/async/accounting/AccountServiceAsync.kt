/*
 * Exposes the metadata service for accounting accounts through a single accessor.
 */
package dev.merge.api.services.async.accounting

import dev.merge.api.services.async.accounting.accounts.MetaServiceAsync

interface AccountServiceAsync {

    fun meta(): MetaServiceAsync
}
