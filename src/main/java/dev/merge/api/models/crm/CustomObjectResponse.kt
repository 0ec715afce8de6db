/*
 * Response wrapper whose validate checks the nested CustomObject only when the model key is
 * present.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject

class CustomObjectResponse : JsonObject() {

    fun model(): CustomObject? = obj("model", CustomObject::class.java)

    override fun validate(): CustomObjectResponse = apply { model()?.validate() }
}
