/*
 * Adapts the builder's putHeaders to a two-argument function, so every call acts on the same held
 * builder.
 */
package dev.merge.api.models.accounting

private class PurchaseOrderCreateParamsBuilderPutHeaders(private val builder: PurchaseOrderCreateParams.Builder) : (String, Iterable<String>) -> Unit {
    override fun invoke(key: String, values: Iterable<String>) { builder.putHeaders(key, values) }
}
