/*
 * Calls validate on each remote data entry in order; an empty list does nothing.
 */
package dev.merge.api.models

private object AccountValidateRemoteData : (List<RemoteData>) -> Unit {
    override fun invoke(it: List<RemoteData>) = it.forEach { it.validate() }
}
