package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

/**
 * Same wrapping as the transaction lists, via Utils.toUnmodifiable, file-local.
 */
private object TransactionLineItemBuilderBuild1 : (List<String>) -> List<String> by {
    Utils.toUnmodifiable(it)
}
