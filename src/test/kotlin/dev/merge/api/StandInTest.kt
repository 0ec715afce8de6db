/*
 * Gives each test instance a freshly started in-memory server, sync and async clients aimed at it,
 * and helpers that read raw JSON fields and metadata types; JUnit's default per-method instances
 * mean every test starts from an empty server, which stopServer shuts down afterwards.
 */
package dev.merge.api

import dev.merge.api.client.MergeClientAsyncImpl
import dev.merge.api.client.MergeClientImpl
import dev.merge.api.core.ClientOptions
import dev.merge.api.core.JsonObject
import dev.merge.api.models.MetaResponse
import dev.merge.api.stubs.StandInServer
import org.junit.jupiter.api.AfterEach

/** Starts the stand-in server for each test and builds the real clients against it. */
abstract class StandInTest {
    protected val server = StandInServer()
    /**
     * Calling start with port 0 lets the OS choose a free port. This initializer must run before
     * the clients below, which read baseUrl.
     */
    protected val baseUrl = "http://127.0.0.1:${server.start()}"
    protected val client = MergeClientImpl(options().build())
    protected val async = MergeClientAsyncImpl(options().build())

    /**
     * The default token matches no linked account on the server.
     */
    protected fun options(accountToken: String = "no-account") =
        ClientOptions.builder().baseUrl(baseUrl).apiKey("test-key").accountToken(accountToken)

    protected fun JsonObject.text(name: String): String? = rawFields()[name]?.asText()

    protected fun List<JsonObject>.ids(): List<String?> = map { it.text("id") }

    protected fun MetaResponse.type(field: String): String? = requestSchema()?.get("properties")?.get(field)?.get("type")?.asText()

    @AfterEach
    fun stopServer() = server.stop()
}
