/*
 * Calls validate on each phone number in order; empty lists do nothing.
 */
package dev.merge.api.models.crm

internal object LeadValidatePhoneNumbers : (List<Lead.PhoneNumber>) -> Unit {

    override fun invoke(phoneNumbers: List<Lead.PhoneNumber>) {
        phoneNumbers.forEach { it.validate() }
    }
}
