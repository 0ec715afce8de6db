/*
 * Contact model with nested email, phone and remote-field types. Each list accessor reads an array
 * with list() and hands it to a Build...List helper before returning it.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class Contact : JsonObject() {

    fun id(): String? = string("id")

    /**
     * list() already returns an empty list for a missing or null field, and throws for a non-array
     * one, before BuildAddressList sees it.
     */
    fun addresses(): List<Address> = BuildAddressList(list("addresses", Address::class.java))

    fun emailAddresses(): List<EmailAddress> = BuildEmailAddressList(list("email_addresses", EmailAddress::class.java))

    fun phoneNumbers(): List<PhoneNumber> = BuildPhoneNumberList(list("phone_numbers", PhoneNumber::class.java))

    fun remoteData(): List<RemoteData> = BuildRemoteDataList(list("remote_data", RemoteData::class.java))

    fun remoteFields(): List<RemoteField> = BuildRemoteFieldList(list("remote_fields", RemoteField::class.java))

    /**
     * Each Validate...List call receives its list from the matching accessor, so a type error in
     * the array throws before that helper runs.
     */
    override fun validate(): Contact = apply {
        id()
        ValidateAddressList(addresses())
        ValidateEmailAddressList(emailAddresses())
        ValidatePhoneNumberList(phoneNumbers())
        ValidateRemoteDataList(remoteData())
        ValidateRemoteFieldList(remoteFields())
    }

    class EmailAddress : JsonObject() {

        fun emailAddress(): String? = string("email_address")

        override fun validate(): EmailAddress = apply { emailAddress() }
    }

    class PhoneNumber : JsonObject() {

        fun phoneNumber(): String? = string("phone_number")

        override fun validate(): PhoneNumber = apply { phoneNumber() }
    }

    /**
     * No checks, so an object of any shape passes.
     */
    class RemoteField : JsonObject() {

        override fun validate(): RemoteField = this
    }
}
