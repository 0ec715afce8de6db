/*
 * Maps a list of strings through the core toUnmodifiable helper; private, so usable only here.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.toUnmodifiable

private object VendorCreditLineBuildStringList :
    (List<String>) -> List<String> {

    override fun invoke(strings: List<String>) = strings.toUnmodifiable()
}
