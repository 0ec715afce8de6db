/*
 * Expense creation parameters with a named Builder subclass, so builder() returns a concrete type
 * instead of Params.Builder.
 */
package dev.merge.api.models.accounting

import dev.merge.api.core.Params

class ExpenseCreateParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    class Builder : Params.Builder<ExpenseCreateParams>(::ExpenseCreateParams)

    companion object {

        @JvmStatic fun builder() = Builder()
    }
}
