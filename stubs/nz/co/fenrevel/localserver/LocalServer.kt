/*
 * Stands in for the marketplace's servers, which can't be had here: the REST API (the `wrapper`
 * clients), the GraphQL API (`koru`) and the sign-in (OpenID) server (`AuthService`). A plain HTTP
 * server on this machine, built on okhttp's MockWebServer, that answers from a folder of JSON files
 * the run names and keeps no other logic. Point the app at it with the system property
 * `fenrevel.server.url` set to [LocalServer.url].
 */
package nz.co.fenrevel.localserver

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers each request with a file of [folder]:
 * - a GraphQL request (to `graphql`) with `graphql/<operationName>.json`;
 * - any other request with the file at its path (the query left out), `.json` added when the path
 *   does not end with it: `v1/MyFenreVel/Summary.json`, the sign-in server's discovery
 *   `.well-known/openid-configuration.json`, its token endpoint's file.
 *
 * A request other than GET is answered from `<METHOD>/<path>` first (`POST/v1/MyFenreVel/DeliveryAddresses.json`)
 * when the folder holds that file, so a path that is read and written can answer each its own way.
 * A request with a query is answered from `<path less .json>/<query>.json` first (`v1/Motors/Dealers/7701/Ratings/page=2.json`)
 * when the folder holds that file, so a list read a page at a time can answer a later page its own way.
 *
 * A request with no file gets 404. In a file, `{server}` stands for this server's address (with no
 * ending "/"), as the sign-in server's discovery names its endpoints by their full URLs. Each request
 * is kept in [requests], in the order it came.
 */
class LocalServer(private val folder: File) : Closeable {

    private val server = MockWebServer()

    /**
     * The requests answered so far, as "METHOD path" and the body sent, oldest first; a reader iterates a snapshot,
     * so a test can read them while the server thread adds one.
     */
    val requests: MutableList<Pair<String, String>> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * The server's address, ending in "/"; kept at [start], as the server's own getter waits on its lock, which
     * [close] holds while it waits for the requests being answered.
     */
    lateinit var url: String
        private set

    fun start(): LocalServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.clone().readUtf8()
                requests += "${request.method} ${request.requestUrl!!.encodedPath}" to body
                val name = fileName(request, body)
                val methodFile = File(folder, "${request.method}/$name")
                val queryFile = File(folder, "${name.removeSuffix(".json")}/${request.requestUrl!!.encodedQuery}.json")
                val file = if (request.method != "GET" && methodFile.isFile) methodFile
                    else if (request.requestUrl!!.encodedQuery != null && queryFile.isFile) queryFile else File(folder, name)
                if (!file.isFile) return MockResponse().setResponseCode(404)
                return MockResponse()
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(file.readText().replace("{server}", url.removeSuffix("/")))
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        url = server.url("/").toString()
        return this
    }

    private fun fileName(request: RecordedRequest, body: String): String {
        val path = request.requestUrl!!.encodedPath.removePrefix("/")
        if (path == "graphql") {
            val operationName = request.requestUrl!!.queryParameter("operationName")
                ?: ObjectMapper().readTree(body).path("operationName").asText()
            return "graphql/$operationName.json"
        }
        return if (path.endsWith(".json")) path else "$path.json"
    }

    override fun close() = server.shutdown()
}
