/*
 * Account model with nested phone-number and remote-field types. Its list accessors convert JSON
 * arrays into these types and into shared ones.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class Account : JsonObject() {

    fun id(): String? = string("id")

    fun addresses(): List<Address> = list("addresses", Address::class.java)

    fun phoneNumbers(): List<PhoneNumber> = list("phone_numbers", PhoneNumber::class.java)

    fun remoteFields(): List<RemoteField> = list("remote_fields", RemoteField::class.java)

    fun remoteData(): List<RemoteData> = list("remote_data", RemoteData::class.java)

    /**
     * Calls each accessor so that any mistyped field throws now rather than on later access.
     * Nested items then validate their own fields.
     */
    override fun validate(): Account = apply {
        id()
        addresses().forEach { it.validate() }
        phoneNumbers().forEach { it.validate() }
        remoteFields().forEach { it.validate() }
        remoteData().forEach { it.validate() }
    }

    class PhoneNumber : JsonObject() {

        fun phoneNumber(): String? = string("phone_number")

        override fun validate(): PhoneNumber = apply { phoneNumber() }
    }

    /**
     * Checks nothing, so an object of any shape is accepted.
     */
    class RemoteField : JsonObject() {

        override fun validate(): RemoteField = this
    }
}
