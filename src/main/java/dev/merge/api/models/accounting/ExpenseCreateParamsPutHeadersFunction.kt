/*
 * Exposes the captured builder's putHeaders as a function taking a header name and its values.
 */
package dev.merge.api.models.accounting

internal class ExpenseCreateParamsPutHeadersFunction(
    private val receiver: ExpenseCreateParams.Builder,
) : ((String, Iterable<String>) -> Unit) {

    override fun invoke(name: String, values: Iterable<String>) {
        receiver.putHeaders(name, values)
    }
}
