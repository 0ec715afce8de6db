/*
 * Exposes the asynchronous file storage API through its single files service.
 */
package dev.merge.api.services.async

import dev.merge.api.services.async.fileStorage.FileServiceAsync

interface FileStorageServiceAsync {

    fun files(): FileServiceAsync
}
