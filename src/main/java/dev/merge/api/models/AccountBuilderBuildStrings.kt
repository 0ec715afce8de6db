/*
 * Returns a list of strings as made unmodifiable by toUnmodifiable.
 */
package dev.merge.api.models

import dev.merge.api.core.toUnmodifiable

private object AccountBuilderBuildStrings : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = it.toUnmodifiable()
}
