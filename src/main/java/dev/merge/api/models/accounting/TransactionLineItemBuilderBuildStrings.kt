/*
 * Private function object that hands a list of strings to Utils.toUnmodifiable and returns its
 * result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object TransactionLineItemBuilderBuildStrings : (List<String>) -> List<String> by {
    Utils.toUnmodifiable(it)
}
