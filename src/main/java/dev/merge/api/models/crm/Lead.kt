/*
 * Reads a lead from a JSON object. Each list accessor fetches the raw list by key and passes it
 * through a matching LeadBuilderBuild function before returning it. validate() reads id, then
 * hands each of the five lists to its matching LeadValidate function. The nested EmailAddress and
 * PhoneNumber types validate by reading their single string field.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject
import dev.merge.api.models.Address
import dev.merge.api.models.RemoteData

class Lead : JsonObject() {

    fun id(): String? = string("id")

    fun addresses(): List<Address> = LeadBuilderBuildAddresses(list("addresses", Address::class.java))

    fun emailAddresses(): List<EmailAddress> = LeadBuilderBuildEmailAddresses(list("email_addresses", EmailAddress::class.java))

    fun phoneNumbers(): List<PhoneNumber> = LeadBuilderBuildPhoneNumbers(list("phone_numbers", PhoneNumber::class.java))

    fun remoteData(): List<RemoteData> = LeadBuilderBuildRemoteData(list("remote_data", RemoteData::class.java))

    fun remoteFields(): List<RemoteField> = LeadBuilderBuildRemoteFields(list("remote_fields", RemoteField::class.java))

    override fun validate(): Lead = apply {
        id()
        LeadValidateAddresses(addresses())
        LeadValidateEmailAddresses(emailAddresses())
        LeadValidatePhoneNumbers(phoneNumbers())
        LeadValidateRemoteData(remoteData())
        LeadValidateRemoteFields(remoteFields())
    }

    class EmailAddress : JsonObject() {

        fun emailAddress(): String? = string("email_address")

        override fun validate(): EmailAddress = apply { emailAddress() }
    }

    class PhoneNumber : JsonObject() {

        fun phoneNumber(): String? = string("phone_number")

        override fun validate(): PhoneNumber = apply { phoneNumber() }
    }

    class RemoteField : JsonObject() {

        /**
         * Returns itself without reading any field, so remote field contents are never checked
         * here.
         */
        override fun validate(): RemoteField = this
    }
}
