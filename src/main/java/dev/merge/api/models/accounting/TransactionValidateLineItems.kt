/*
 * Private function object that calls validate on each transaction line item, in list order.
 */
package dev.merge.api.models.accounting

private object TransactionValidateLineItems :
    (List<Transaction.TransactionLineItem>) -> Unit by { it.forEach { it.validate() } }
