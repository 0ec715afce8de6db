/*
 * Webhook receiver model; validation checks only that event is a string.
 */
package dev.merge.api.models

import dev.merge.api.core.JsonObject

class WebhookReceiver : JsonObject() {

    fun event(): String? = string("event")

    override fun validate(): WebhookReceiver = apply { event() }
}
