/*
 * Response wrapper whose validate checks the nested Attachment only when the model key holds one,
 * and returns itself.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.JsonObject
import dev.merge.api.models.Attachment

class AttachmentResponse : JsonObject() {

    fun model(): Attachment? = obj("model", Attachment::class.java)

    override fun validate(): AttachmentResponse = apply { model()?.validate() }
}
