/*
 * Returns whatever the core toUnmodifiable helper makes of a list of remote data records.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable
import dev.merge.api.models.RemoteData

private object VendorCreditBuildRemoteData : (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(items: List<RemoteData>) = items.toUnmodifiable()
}
