/*
 * Response wrapper whose validate descends into the nested model Automation only when one is
 * present.
 */
package dev.merge.api.models.marketing

import dev.merge.api.core.JsonObject

class AutomationResponse : JsonObject() {

    fun model(): Automation? = obj("model", Automation::class.java)

    override fun validate(): AutomationResponse = apply { model()?.validate() }
}
