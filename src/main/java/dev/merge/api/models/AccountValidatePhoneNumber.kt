/*
 * Calls validate on each phone number in list order; an empty list does nothing.
 */
package dev.merge.api.models

private object AccountValidatePhoneNumber : (List<Account.PhoneNumber>) -> Unit {
    override fun invoke(it: List<Account.PhoneNumber>) = it.forEach { it.validate() }
}
