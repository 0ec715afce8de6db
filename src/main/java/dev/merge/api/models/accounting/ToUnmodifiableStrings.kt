/*
 * Function object that passes a String list straight to Utils.toUnmodifiable.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object ToUnmodifiableStrings : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = Utils.toUnmodifiable(it)
}
