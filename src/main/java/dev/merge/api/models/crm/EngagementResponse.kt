/*
 * Wraps a JSON reply whose "model" key holds an Engagement; validation checks that nested object
 * only when it is present.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject

class EngagementResponse : JsonObject() {

    fun model(): Engagement? = obj("model", Engagement::class.java)

    override fun validate(): EngagementResponse = apply { model()?.validate() }
}
