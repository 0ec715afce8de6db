/*
 * Calls validate() on every RemoteData in order; an empty list passes without any check.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object IncomeStatementValidateRemoteData : Function1<List<RemoteData>, Unit> {

    override fun invoke(it: List<RemoteData>) {
        it.forEach { it.validate() }
    }
}
