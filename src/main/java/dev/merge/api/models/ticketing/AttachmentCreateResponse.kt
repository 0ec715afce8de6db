/*
 * Response wrapper that holds an Attachment under the model key; validation descends into it only
 * when it is present.
 */
package dev.merge.api.models.ticketing

import dev.merge.api.core.JsonObject
import dev.merge.api.models.Attachment

class AttachmentCreateResponse : JsonObject() {

    fun model(): Attachment? = obj("model", Attachment::class.java)

    override fun validate(): AttachmentCreateResponse = apply { model()?.validate() }
}
