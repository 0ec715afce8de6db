/*
 * Response wrapper whose validate checks the Invoice under the model key only when one is present,
 * and otherwise passes.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.JsonObject

class InvoiceResponse : JsonObject() {

    fun model(): Invoice? = obj("model", Invoice::class.java)

    override fun validate(): InvoiceResponse = apply { model()?.validate() }
}
