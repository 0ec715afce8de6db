/*
 * Calls validate on each remote field in list order; an empty list does nothing.
 */
package dev.merge.api.models

private object AccountValidateRemoteField : (List<Account.RemoteField>) -> Unit {
    override fun invoke(it: List<Account.RemoteField>) = it.forEach { it.validate() }
}
