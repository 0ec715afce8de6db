/*
 * Function object returning the given phone number list after passing it through toUnmodifiable.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.toUnmodifiable

internal object LeadBuilderBuildPhoneNumbers : (List<Lead.PhoneNumber>) -> List<Lead.PhoneNumber> {

    override fun invoke(phoneNumbers: List<Lead.PhoneNumber>) = phoneNumbers.toUnmodifiable()
}
