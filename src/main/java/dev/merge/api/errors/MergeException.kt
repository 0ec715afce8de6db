/*
 * Unchecked base for this library's exceptions; message and cause are both optional.
 */
package dev.merge.api.errors

open class MergeException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
