/*
 * Turns a mutable list of RemoteData into a read-only List by passing it to Utils.toUnmodifiable.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object IncomeStatementBuildRemoteData :
    Function1<MutableList<RemoteData>, List<RemoteData>> {

    override fun invoke(it: MutableList<RemoteData>): List<RemoteData> {
        return Utils.toUnmodifiable(it)
    }
}
