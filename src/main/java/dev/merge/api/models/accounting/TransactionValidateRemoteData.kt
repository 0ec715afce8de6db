/*
 * Private function object that calls validate on each RemoteData entry, in list order.
 */
package dev.merge.api.models.accounting

import dev.merge.api.models.RemoteData

private object TransactionValidateRemoteData : (List<RemoteData>) -> Unit by {
    it.forEach { it.validate() }
}
