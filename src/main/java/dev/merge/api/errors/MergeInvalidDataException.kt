/*
 * Thrown when a JSON field does not have the type a model expects.
 */
package dev.merge.api.errors

class MergeInvalidDataException(message: String) : MergeException(message)
