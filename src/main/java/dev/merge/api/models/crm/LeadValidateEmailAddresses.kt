/*
 * Calls validate on each email address in list order; empty lists do nothing.
 */
package dev.merge.api.models.crm

internal object LeadValidateEmailAddresses : (List<Lead.EmailAddress>) -> Unit {

    override fun invoke(emailAddresses: List<Lead.EmailAddress>) {
        emailAddresses.forEach { it.validate() }
    }
}
