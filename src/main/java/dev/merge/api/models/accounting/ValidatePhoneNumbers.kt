/*
 * Calls validate on each PhoneNumber in list order; an empty list does nothing.
 */
package dev.merge.api.models.accounting

private object ValidatePhoneNumbers : (List<PhoneNumber>) -> Unit {

    override fun invoke(it: List<PhoneNumber>) = it.forEach { it.validate() }
}
