/*
 * Holds one JournalEntryCreateParams.Builder; each call forwards a query key and its values to
 * that builder's putQueryParams.
 */
package dev.merge.api.models.accounting

private class JournalEntryCreateParamsBuilderPutAllQueryParams(
    private val builder: JournalEntryCreateParams.Builder
) : (String, Iterable<String>) -> Unit {
    override fun invoke(key: String, values: Iterable<String>) {
        builder.putQueryParams(key, values)
    }
}
