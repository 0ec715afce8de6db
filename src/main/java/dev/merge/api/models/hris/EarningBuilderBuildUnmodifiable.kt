/*
 * Function object that passes a RemoteData list through Utils.toUnmodifiable and returns what it
 * produces.
 */
package dev.merge.api.models.hris

import dev.merge.api.core.Utils
import dev.merge.api.models.RemoteData

private object EarningBuilderBuildUnmodifiable :
    (List<RemoteData>) -> List<RemoteData> {

    override fun invoke(it: List<RemoteData>): List<RemoteData> = Utils.toUnmodifiable(it)
}
