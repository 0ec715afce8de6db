/*
 * Function object returning the given email address list after passing it through the
 * toUnmodifiable helper.
 */
package dev.merge.api.models.crm

import dev.merge.api.core.toUnmodifiable

internal object LeadBuilderBuildEmailAddresses :
    (List<Lead.EmailAddress>) -> List<Lead.EmailAddress> {

    override fun invoke(emailAddresses: List<Lead.EmailAddress>) = emailAddresses.toUnmodifiable()
}
