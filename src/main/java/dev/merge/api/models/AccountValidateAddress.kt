/*
 * Calls validate on each address in list order; an empty list does nothing.
 */
package dev.merge.api.models

private object AccountValidateAddress : (List<Address>) -> Unit {
    override fun invoke(it: List<Address>) = it.forEach { it.validate() }
}
