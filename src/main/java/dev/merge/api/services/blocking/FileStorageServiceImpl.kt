/*
 * Builds each file storage sub-service on first use from the shared ClientOptions and returns the
 * cached instance afterwards, so all calls through one accessor reach the same object.
 */
package dev.merge.api.services.blocking

import dev.merge.api.core.ClientOptions
import dev.merge.api.services.blocking.fileStorage.*

class FileStorageServiceImpl internal constructor(private val clientOptions: ClientOptions) : FileStorageService {

    private val files: FileService by lazy { FileServiceImpl(clientOptions) }
    override fun files(): FileService = files

    private val folders: FolderService by lazy { FolderServiceImpl(clientOptions) }
    override fun folders(): FolderService = folders

    private val groups: GroupService by lazy { GroupServiceImpl(clientOptions) }
    override fun groups(): GroupService = groups

    // Resolves to the fileStorage WebhookReceiverServiceImpl through the wildcard import above.
    private val webhookReceivers: WebhookReceiverService by lazy { WebhookReceiverServiceImpl(clientOptions) }
    override fun webhookReceivers(): WebhookReceiverService = webhookReceivers
}
