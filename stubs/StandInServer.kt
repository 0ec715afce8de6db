/*
 * Stand-in for the API server, which can't be had here: it keeps what it is sent in memory and
 * answers every call of the client by its path, on loopback only. Nothing is canned: each answer
 * is computed from what was stored or sent. Start it with `main(port)`, or from a test with
 * `start()`, `put(collectionPath, object)` and `stop()`.
 */
package dev.merge.api.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class StandInServer {

    private val mapper = JsonMapper()

    private val collections = mutableMapOf<String, MutableMap<String, ObjectNode>>()

    private val linkedAccounts = mutableMapOf<String, ObjectNode>()

    private val accountTokens = mutableMapOf<String, String>()

    private val remoteKeys = mutableMapOf<String, String>()

    private var server: HttpServer? = null

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.start()
        this.server = server
        return server.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    @Synchronized
    fun put(collectionPath: String, obj: Map<String, Any?>): String = store(collectionPath, mapper.valueToTree(obj))

    private fun store(collectionPath: String, obj: ObjectNode): String {
        val id = obj.path("id").asText(UUID.randomUUID().toString())
        collections.getOrPut(collectionPath) { linkedMapOf() }[id] = obj.put("id", id)
        return id
    }

    @Synchronized
    private fun respond(exchange: HttpExchange) {
        val (status, body) =
            try {
                answer(exchange)
            } catch (e: Exception) {
                400 to detail("Bad request: ${e.message}")
            }
        val bytes = if (body is ByteArray) body else if (body == null) ByteArray(0) else mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(exchange: HttpExchange): Pair<Int, Any?> {
        // Any value after Bearer is accepted here, unlike the Merge API, which rejects an invalid
        // API key with 401.
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
            return 401 to detail("Authentication credentials were not provided.")
        }
        val segments = exchange.requestURI.path.trim('/').split('/')
        val rest = segments.drop(2)
        val method = exchange.requestMethod
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val body = exchange.requestBody.readBytes().let { if (it.isEmpty()) mapper.createObjectNode() else mapper.readTree(it) }
        val account = exchange.requestHeaders.getFirst("X-Account-Token")?.let { linkedAccounts[it] }
        val path = segments.joinToString("/")
        return when {
            rest == listOf("link-token") -> linkToken(body)
            rest.size == 2 && rest[0] == "account-token" ->
                accountTokens[rest[1]]?.let { 200 to mapOf("account_token" to it, "integration" to linkedAccounts[it]?.get("integration")) }
                    ?: notFound()
            rest == listOf("account-details") -> account?.let { 200 to it } ?: notFound()
            rest == listOf("delete-account") ->
                if (account != null && linkedAccounts.values.remove(account)) 200 to null else notFound()
            rest == listOf("linked-accounts") -> 200 to page(linkedAccounts.values.toList(), query)
            rest == listOf("available-actions") -> 200 to availableActions(segments.take(2).joinToString("/"))
            // The passthrough body is echoed back with status 200 instead of being forwarded to
            // the linked third-party integration, as the Merge API does.
            rest == listOf("passthrough") ->
                200 to mapOf("method" to body["method"], "path" to body["path"], "status" to 200, "response" to body["data"])
            rest.firstOrNull() == "remote-keys" -> remoteKey(rest.getOrNull(1), body.path("name").asText())
            "meta" in rest -> meta(segments, segments.indexOf("meta"))
            rest.size >= 2 && rest.last() == "download" ->
                collections[path.substringBeforeLast("/").substringBeforeLast("/")]?.get(rest[rest.size - 2])
                    ?.let { 200 to it.path("content").asText().toByteArray() } ?: notFound()
            rest.last() == "webhook-receivers" ->
                if (method == "POST") 200 to model(body).also { store(path, it) }
                else 200 to collections[path]?.values.orEmpty()
            rest.size % 2 == 1 || rest.last() == "remote-field-classes" -> when (method) {
                "GET" -> 200 to page(collections[path]?.values?.toList().orEmpty(), query)
                "POST" -> 201 to reply(body, model(body).also { store(path, it) })
                else -> 405 to detail("Method not allowed.")
            }
            else -> {
                val objects = collections[path.substringBeforeLast("/")]
                val obj = objects?.get(rest.last()) ?: return notFound()
                when (method) {
                    "GET" -> 200 to obj
                    "PATCH" -> 200 to reply(body, obj.setAll<JsonNode>(model(body)))
                    else -> 405 to detail("Method not allowed.")
                }
            }
        }
    }

    private fun model(body: JsonNode): ObjectNode = (body["model"] ?: body).deepCopy<ObjectNode>().apply { remove("id") }

    private fun reply(body: JsonNode, obj: JsonNode): Any = if (body.has("model")) mapOf("model" to obj) else obj

    private fun page(items: List<JsonNode>, query: Map<String, String>): Map<String, Any?> {
        val size = query["page_size"]?.toInt() ?: 100
        val offset = query["cursor"]?.toInt() ?: 0
        return mapOf(
            "next" to (offset + size).takeIf { it < items.size }?.toString(),
            "previous" to if (offset > 0) maxOf(0, offset - size).toString() else null,
            "results" to items.drop(offset).take(size),
        )
    }

    private fun linkToken(body: JsonNode): Pair<Int, Any?> {
        val linkToken = UUID.randomUUID().toString()
        val accountToken = UUID.randomUUID().toString()
        val account = mapper.createObjectNode().put("id", UUID.randomUUID().toString())
        body.fields().forEach { (name, value) -> if (name.startsWith("end_user_")) account.set<JsonNode>(name, value) }
        account.putObject("integration").put("name", "Stand-in").set<JsonNode>("categories", body["categories"])
        linkedAccounts[accountToken] = account
        accountTokens[linkToken] = accountToken
        return 200 to mapOf("link_token" to linkToken)
    }

    private fun availableActions(prefix: String): Map<String, Any?> =
        mapOf(
            "available_model_operations" to collections.keys.filter { it.startsWith("$prefix/") }
                .map { it.removePrefix("$prefix/").substringBefore('/') }.distinct()
                .map { mapOf("model_name" to it) },
        )

    private fun remoteKey(action: String?, name: String): Pair<Int, Any?> {
        if (action == "regenerate" && name !in remoteKeys) return notFound()
        remoteKeys[name] = UUID.randomUUID().toString()
        return 200 to mapOf("name" to name, "key" to remoteKeys[name])
    }

    /**
     * Field types are inferred from whatever values are stored, so an empty collection yields no
     * properties, unlike the Merge API, whose meta endpoints describe the model's request schema.
     */
    private fun meta(segments: List<String>, at: Int): Pair<Int, Any?> {
        val objects = collections[segments.take(at).joinToString("/")]?.values.orEmpty()
        val described =
            if (segments.getOrNull(at + 1) == "patch") listOf(objects.find { it.path("id").asText() == segments.getOrNull(at + 2) } ?: return notFound())
            else objects
        val properties = mapper.createObjectNode()
        described.forEach { obj ->
            obj.fields().forEach { (name, value) -> if (name != "id") properties.putObject(name).put("type", value.nodeType.name.lowercase()) }
        }
        return 200 to mapOf("request_schema" to mapOf("type" to "object", "properties" to properties))
    }

    private fun notFound() = 404 to detail("Not found.")

    private fun detail(text: String) = mapOf("detail" to text)
}

fun main(args: Array<String>) {
    val port = StandInServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in server listening on http://127.0.0.1:$port")
}
