/*
 * Forwards each key and its values to putQueryParams on the one builder it holds, so repeated
 * calls all act on that builder.
 */
package dev.merge.api.models.accounting

private class PurchaseOrderCreateParamsBuilderPutQueryParams(private val builder: PurchaseOrderCreateParams.Builder) : (String, Iterable<String>) -> Unit {
    override fun invoke(key: String, values: Iterable<String>) { builder.putQueryParams(key, values) }
}
