/*
 * Copies a list and wraps the copy read-only, hiding later changes to the source.
 */
package dev.merge.api.core

import java.util.Collections

internal fun <T> List<T>.toUnmodifiable(): List<T> = Collections.unmodifiableList(toList())

internal object Utils {

    fun <T> toUnmodifiable(list: List<T>): List<T> = list.toUnmodifiable()
}
