/*
 * Checks the file storage client's files, folders, groups, webhook receivers and metadata against
 * the in-memory server that StandInTest starts for each test. Sync and async clients share that
 * one server, so an object one client creates can be read through the other. Groups, downloads and
 * metadata are seeded directly with server.put. The list checks depend on the server keeping
 * insertion order.
 */
package dev.merge.api

import dev.merge.api.errors.MergeServiceException
import dev.merge.api.models.fileStorage.*
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertDoesNotThrow
import org.junit.jupiter.api.assertThrows

class FileStorageTest : StandInTest() {
    private val files = client.fileStorage().files()
    private val asyncFiles = async.fileStorage().files()

    @Test
    fun createdFileComesBackByIdAndInTheList() {
        // The body nests its fields under model, so the server answers with the stored object
        // wrapped in model and gives it a fresh UUID as id. Both !! require that wrapper and that
        // id to be present.
        val id = files.create(FileCreateParams.builder().putBodyProperty("model", mapOf("name" to "a.txt")).build()).model()!!.id()!!
        val asyncId = asyncFiles.create(FileCreateParams.builder().putBodyProperty("model", mapOf("name" to "b.txt")).build()).get().model()!!.id()
        assertEquals("a.txt", files.retrieve(FileRetrieveParams.builder().addPathParam(id).build()).text("name"))
        assertEquals("a.txt", asyncFiles.retrieve(FileRetrieveParams.builder().addPathParam(id).build()).get().text("name"))
        // The expected order is creation order: the server keeps each collection in a linked map,
        // and the .get() above made the async create finish second.
        assertEquals(listOf(id, asyncId), files.list(FileListParams.builder().build()).results().ids())
        assertEquals(listOf(id, asyncId), asyncFiles.list(FileListParams.builder().build()).get().results().ids())
    }

    @Test
    fun createdFolderComesBackByIdAndInTheList() {
        val folders = client.fileStorage().folders()
        val id = folders.create(FolderCreateParams.builder().putBodyProperty("model", mapOf("name" to "Docs")).build()).model()!!.id()!!
        assertEquals("Docs", folders.retrieve(FolderRetrieveParams.builder().addPathParam(id).build()).text("name"))
        assertEquals(listOf(id), folders.list(FolderListParams.builder().build()).results().ids())
    }

    @Test
    fun downloadFailsOnlyForAnUnknownFile() {
        // put stores the object under filestorage/v1/files and returns its generated id, and
        // download answers with the content field as raw bytes.
        val id = server.put("filestorage/v1/files", mapOf("name" to "a.txt", "content" to "hello"))
        assertDoesNotThrow { files.download(FileDownloadParams.builder().addPathParam(id).build()) }
        assertDoesNotThrow { asyncFiles.download(FileDownloadParams.builder().addPathParam(id).build()).get() }
        val unknown = FileDownloadParams.builder().addPathParam("unknown").build()
        assertEquals(404, assertThrows<MergeServiceException> { files.download(unknown) }.statusCode)
        // Future.get wraps the failure in ExecutionException, so the status code is read from its
        // cause.
        assertEquals(404, (assertThrows<ExecutionException> { asyncFiles.download(unknown).get() }.cause as MergeServiceException).statusCode)
    }

    @Test
    fun groupsAreReadFromStoredData() {
        val id = server.put("filestorage/v1/groups", mapOf("name" to "Admins"))
        val groups = client.fileStorage().groups()
        assertEquals("Admins", groups.retrieve(GroupRetrieveParams.builder().addPathParam(id).build()).text("name"))
        assertEquals(listOf(id), groups.list(GroupListParams.builder().build()).results().ids())
    }

    @Test
    fun webhookReceiversAreCreatedThenListed() {
        val receivers = client.fileStorage().webhookReceivers()
        assertEquals("File.added", receivers.create(WebhookReceiverCreateParams.builder().putBodyProperty("event", "File.added").build()).event())
        // The server answers webhook-receiver calls with the bare object and a bare array rather
        // than a page, so the list result is mapped directly instead of through results().
        assertEquals(listOf("File.added"), receivers.list(WebhookReceiverListParams.builder().build()).map { it.event() })
    }

    @Test
    fun metadataDescribesTheStoredFields() {
        server.put("filestorage/v1/files", mapOf("size" to 5))
        server.put("filestorage/v1/folders", mapOf("description" to "d"))
        // The server infers each type from the stored value: 5 is a JSON number node, so size is
        // described as number.
        assertEquals("number", files.meta().forCreate(FileMetaForCreateParams.builder().build()).type("size"))
        assertEquals("number", asyncFiles.meta().forCreate(FileMetaForCreateParams.builder().build()).get().type("size"))
        assertEquals("string", client.fileStorage().folders().meta().forCreate(FolderMetaForCreateParams.builder().build()).type("description"))
    }
}
