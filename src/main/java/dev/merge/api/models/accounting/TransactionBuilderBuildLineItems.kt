/*
 * Private function object that hands a list of transaction line items to Utils.toUnmodifiable and
 * returns its result.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Utils

private object TransactionBuilderBuildLineItems :
    (List<Transaction.TransactionLineItem>) -> List<Transaction.TransactionLineItem> by {
    Utils.toUnmodifiable(it)
}
