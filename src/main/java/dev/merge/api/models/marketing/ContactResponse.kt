/*
 * Response wrapper whose validate checks the nested model Contact only when the model key yields
 * one.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.JsonObject
import dev.merge.api.models.Contact

class ContactResponse : JsonObject() {

    fun model(): Contact? = obj("model", Contact::class.java)

    override fun validate(): ContactResponse = apply { model()?.validate() }
}
