package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object ValidateRemoteData : (List<RemoteData>) -> Unit {

    /**
     * Returns Unit, so only validate() side effects or exceptions matter.
     */
    override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
