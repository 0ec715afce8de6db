/*
 * Declares the file storage sub-services; the explicit imports pick the fileStorage
 * WebhookReceiverService, distinct from the accounting type of the same name.
 */
package dev.merge.api.services.blocking

import dev.merge.api.services.blocking.fileStorage.FileService
import dev.merge.api.services.blocking.fileStorage.FolderService
import dev.merge.api.services.blocking.fileStorage.GroupService
import dev.merge.api.services.blocking.fileStorage.WebhookReceiverService

interface FileStorageService {

    fun files(): FileService

    fun folders(): FolderService

    fun groups(): GroupService

    fun webhookReceivers(): WebhookReceiverService
}
