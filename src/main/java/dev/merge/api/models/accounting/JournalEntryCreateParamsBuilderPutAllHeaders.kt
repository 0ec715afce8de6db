/*
 * Holds one JournalEntryCreateParams.Builder; each call forwards a header name and its values to
 * that builder's putHeaders.
 */
package dev.merge.api.models.accounting

private class JournalEntryCreateParamsBuilderPutAllHeaders(
    private val builder: JournalEntryCreateParams.Builder
) : (String, Iterable<String>) -> Unit {
    override fun invoke(name: String, values: Iterable<String>) {
        builder.putHeaders(name, values)
    }
}
