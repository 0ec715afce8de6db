/*
 * Exposes the captured builder's putQueryParams as a function of a parameter name and values.
 */
package dev.merge.api.models.accounting

internal class ExpenseCreateParamsPutQueryParamsFunction(
    private val receiver: ExpenseCreateParams.Builder,
) : ((String, Iterable<String>) -> Unit) {

    override fun invoke(name: String, values: Iterable<String>) {
        receiver.putQueryParams(name, values)
    }
}
