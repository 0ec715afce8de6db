/*
 * Wraps an InvoiceCreateParams.Builder as a two-argument function, so that each query-parameter
 * key and its values are forwarded to that builder's putQueryParams.
 */
package dev.merge.api.models.accounting

private class InvoiceCreateParamsBuilderPutAllQueryParams(
    private val receiver: InvoiceCreateParams.Builder
) : (String, Iterable<String>) -> Unit {

    override fun invoke(key: String, values: Iterable<String>) {
        receiver.putQueryParams(key, values)
    }
}
