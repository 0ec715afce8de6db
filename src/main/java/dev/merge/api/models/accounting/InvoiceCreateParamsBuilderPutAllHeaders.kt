/*
 * Wraps an InvoiceCreateParams.Builder as a two-argument function, so that each header key and its
 * values are forwarded to that builder's putHeaders.
 */
package dev.merge.api.models.accounting

private class InvoiceCreateParamsBuilderPutAllHeaders(
    private val receiver: InvoiceCreateParams.Builder
) : (String, Iterable<String>) -> Unit {

    override fun invoke(key: String, values: Iterable<String>) {
        receiver.putHeaders(key, values)
    }
}
