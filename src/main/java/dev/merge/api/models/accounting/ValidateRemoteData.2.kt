package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object ValidateRemoteData : (List<RemoteData>) -> Unit {

    override fun invoke(it: List<RemoteData>) {
        // Validates each RemoteData in list order; an empty list makes no call.
        it.forEach { it.validate() }
    }
}
