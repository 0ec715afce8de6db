/*
 * Adapter bound to one builder that forwards each header name and its values to putHeaders.
 */
package dev.merge.api.models.crm

internal class LeadCreateParamsPutAllHeaders(private val builder: LeadCreateParams.Builder) :
    (String, Iterable<String>) -> Unit {

    override fun invoke(name: String, values: Iterable<String>) {
        builder.putHeaders(name, values)
    }
}
