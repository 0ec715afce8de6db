/*
 * Wraps a JSON reply whose "model" key holds an Opportunity; validation runs on it only when
 * present.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.JsonObject

class OpportunityResponse : JsonObject() {

    fun model(): Opportunity? = obj("model", Opportunity::class.java)

    override fun validate(): OpportunityResponse = apply { model()?.validate() }
}
