/*
 * Response wrapper whose validate checks the nested Activity only when the model key is present.
 */
package dev.merge.api.models.ats

import dev.merge.api.core.JsonObject

class ActivityCreateResponse : JsonObject() {

    fun model(): Activity? = obj("model", Activity::class.java)

    override fun validate(): ActivityCreateResponse = apply { model()?.validate() }
}
