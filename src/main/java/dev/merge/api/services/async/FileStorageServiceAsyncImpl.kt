/*
 * Implements the file storage grouping by creating the files service from the shared client
 * options on first use and reusing it afterwards.
 */
package dev.merge.api.services.async

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.async.fileStorage.FileServiceAsync
import dev.merge.api.services.async.fileStorage.FileServiceAsyncImpl

class FileStorageServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : FileStorageServiceAsync {

    private val files: FileServiceAsync by lazy { FileServiceAsyncImpl(clientOptions) }
    override fun files(): FileServiceAsync = files
}
