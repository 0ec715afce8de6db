/*
 * Params subclass; builder() passes the private constructor to Params.Builder.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.Params

class FileDownloadParams private constructor(builder: Params.Builder<*>) : Params(builder) {

    companion object {

        @JvmStatic fun builder() = Params.Builder(::FileDownloadParams)
    }
}
