/*
 * Wraps a JSON reply whose "model" key holds a File; validates it only when present.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.JsonObject

class FileResponse : JsonObject() {

    fun model(): File? = obj("model", File::class.java)

    override fun validate(): FileResponse = apply { model()?.validate() }
}
