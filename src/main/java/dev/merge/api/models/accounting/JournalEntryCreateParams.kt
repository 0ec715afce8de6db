/*
 * Params subtype; its nested Builder can call the private constructor and gives callers a named
 * builder type.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Params

class JournalEntryCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    class Builder : Params.Builder<JournalEntryCreateParams>(::JournalEntryCreateParams)

    companion object {

        @JvmStatic fun builder() = Builder()
    }
}
