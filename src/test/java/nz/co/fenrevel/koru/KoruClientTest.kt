/*
 * Each test queues one JSON response and runs a query or mutation through the client inside
 * runBlocking. It then checks both what the client parsed and the JSON body it posted. A fresh
 * server and client are built before every test and the server is shut down after, so queued
 * responses never reach another test.
 */
package nz.co.fenrevel.koru

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.koru.errors.KoruErrors
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

/**
 * Runs operations through the app's KoruClient against a local server: the client keeps the
 * environment's URL and the OkHttp client it is given, whose interceptor sends every call to this
 * machine.
 */
class KoruClientTest {

    private val server = MockWebServer()
    private lateinit var client: KoruClient

    @Before
    fun setUp() {
        server.start()
        // The interceptor swaps only the URL; newBuilder keeps the method, headers and body that
        // the client built.
        val toLocalServer = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(server.url("/graphql")).build())
            }
            .build()
        // Staging's URL never goes out, because the interceptor replaces it on every call.
        client = KoruClient(environment = KoruEnvironment.Staging, okHttpClient = toLocalServer)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun respond(json: String) {
        // Responses are served in the order they were queued, one per request.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))
    }

    @Test
    fun `a query's response is parsed into the generated data classes`() {
        respond(
            """{"data":{"errorMessageDefinitions":[{"errorId":"PRICE_TOO_LOW","description":"Price check",
            "userMessageTemplate":"The price must be at least {min}","parameters":[{"key":"min","value":"5"}]}]}}"""
        )

        val data = runBlocking { client.query(ErrorMessageDefinitionsQuery()) }

        val definition = data.errorMessageDefinitions.single()
        assertEquals("PRICE_TOO_LOW", definition.errorId)
        assertEquals("The price must be at least {min}", definition.userMessageTemplate)
        assertEquals("5", definition.parameters.single().value)
        // The first request the server received; its body is the GraphQL JSON, which carries the
        // operation's name.
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("ErrorMessageDefinitions", request.getString("operationName"))
    }

    @Test
    fun `a mutation sends its variables and reads back the result`() {
        respond("""{"data":{"withdrawListing":{"success":true}}}""")

        val data = runBlocking { client.mutate(WithdrawListingMutation(id = "4815")) }

        assertEquals(true, data.withdrawListing?.success)
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("4815", request.getJSONObject("variables").getString("id"))
        // The query field carries the mutation's document text unchanged.
        assertEquals(WithdrawListingMutation.OPERATION_DOCUMENT, request.getString("query"))
    }

    @Test
    fun `a GraphQL error surfaces as the app's KoruError`() {
        respond(
            """{"data":null,"errors":[{"message":"Listing has closed",
            "extensions":{"errorId":"LISTING_CLOSED","userMessage":"This listing has already closed"}}]}"""
        )

        // fail throws an AssertionError, which the catch below does not take, so a call that
        // returns normally fails the test.
        try {
            runBlocking { client.mutate(WithdrawListingMutation(id = "4815")) }
            fail("expected KoruErrors")
        } catch (e: KoruErrors) {
            val error = e.errors.single()
            assertEquals("Listing has closed", error.message)
            assertEquals("LISTING_CLOSED", error.extensions?.errorId)
            assertEquals("This listing has already closed", error.userMessage())
            // An error that the server returned in the response body is not treated as a network
            // error.
            assertFalse(error.isNetworkError)
        }
    }
}
