/*
 * Asynchronous counterpart of the blocking entry point, giving async services for five API areas.
 */
package dev.merge.api.client

import dev.merge.api.services.async.*

interface MergeClientAsync {

    fun accounting(): AccountingServiceAsync

    fun ats(): AtsServiceAsync

    fun crm(): CrmServiceAsync

    fun fileStorage(): FileStorageServiceAsync

    fun marketing(): MarketingServiceAsync
}
