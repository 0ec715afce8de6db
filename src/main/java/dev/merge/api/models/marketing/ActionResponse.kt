/*
 * Response wrapper whose validate checks the nested model Action only when one is present.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.JsonObject

class ActionResponse : JsonObject() {

    fun model(): Action? = obj("model", Action::class.java)

    override fun validate(): ActionResponse = apply { model()?.validate() }
}
