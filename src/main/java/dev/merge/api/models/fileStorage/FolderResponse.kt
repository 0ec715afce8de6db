/*
 * Wraps a JSON reply whose "model" key holds a Folder; validation runs on it only when present.
 */
package dev.merge.api.models.fileStorage

import dev.merge.api.core.JsonObject

class FolderResponse : JsonObject() {

    fun model(): Folder? = obj("model", Folder::class.java)

    override fun validate(): FolderResponse = apply { model()?.validate() }
}
