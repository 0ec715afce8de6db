/*
 * Passes an account remote field list through toUnmodifiable and returns that unmodifiable result.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountBuilderBuildRemoteFields : (List<Account.RemoteField>) -> List<Account.RemoteField> {
    override fun invoke(it: List<Account.RemoteField>) = it.toUnmodifiable()
}
