/*
 * Sends residential searches through the wrapper from localWrapper and checks the request the
 * local server recorded: the path and query, the client-id header, the OAuth consumer key and the
 * parsed body. The values client-1 and key are the ones localWrapper sets up.
 */
package nz.co.fenrevel.wrapper

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search sent through the app's Retrofit client and interceptors to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class FenreVelWrapperTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a search goes to the selected environment signed with the consumer key and its answer is parsed`() {
        val wrapper = localWrapper(server)
        server.enqueue(
            MockResponse().setBody(
                """{"TotalCount":1,"Page":1,"PageSize":25,"List":[{"ListingId":"99","Title":"Villa","EndDate":"/Date(1514764800000)/"}]}"""
            )
        )

        val body = wrapper.searchApi.searchResidentialProperty(mapOf("page" to 1)).execute().body()!!

        val request = server.takeRequest()
        // The map entry page=1 becomes the query string.
        assertEquals("/v1/Search/Property/Residential.json?page=1", request.path)
        assertEquals("client-1", request.getHeader("X-FenreVel-UniqueClientId"))
        assertTrue(request.getHeader("Authorization")!!.startsWith("OAuth oauth_consumer_key=\"key\""))
        assertEquals(1, body.totalCount)
        assertEquals("Villa", body.listings.single().title)
    }

    @Test
    fun `a residential search with no filters is sent with no query`() {
        // Answered with 404; only the recorded path is checked, so the response does not matter.
        server.enqueue(MockResponse().setResponseCode(404))

        localWrapper(server).searchApi.searchResidentialProperty().execute()

        // Called with no map, the request carries no query at all.
        assertEquals("/v1/Search/Property/Residential.json", server.takeRequest().path)
    }
}
