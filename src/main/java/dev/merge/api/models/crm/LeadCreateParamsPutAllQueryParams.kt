/*
 * Adapter bound to one builder that forwards each query key and its values to putQueryParams.
 */
package dev.merge.api.models.crm

internal class LeadCreateParamsPutAllQueryParams(private val builder: LeadCreateParams.Builder) :
    (String, Iterable<String>) -> Unit {

    override fun invoke(key: String, values: Iterable<String>) {
        builder.putQueryParams(key, values)
    }
}
