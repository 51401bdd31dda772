/*
 * Tests DefaultBidHistoryDelegate over a real KoruClient, BidHistoryDataSource and
 * BidHistoryRepository. An OkHttp interceptor sends every GraphQL request to a MockWebServer, and
 * the mapper runs on a fixed clock. One test checks which bids are kept and how feedback shows.
 * The other checks what a failed refresh leaves in the view state. Both also check that the
 * listing id reached the server.
 */
package nz.co.fenrevel.feature.bidhistory

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryDataSource
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryRepository
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryMapper
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryViewModel
import nz.co.fenrevel.feature.bidhistory.view.DefaultBidHistoryDelegate
import nz.co.fenrevel.koru.KoruClient
import nz.co.fenrevel.koru.KoruEnvironment
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A listing's bid history, read through the app's KoruClient from a server on this machine. */
class BidHistoryTest {

    /**
     * Started in each test after its reply is queued; tearDown shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * One bid in the server's JSON, each with amount 12.5 and 5 positive and 2 negative feedback.
     * A null [removed] is written as JSON null.
     */
    private fun bid(id: String, removed: Boolean?, lowTrust: Boolean) =
        """{"id":"$id","createdAt":"2026-12-01T10:00:00Z","amount":12.5,"isRemoved":$removed,
        "bidderSummary":{"id":"m$id","username":"bidder$id","isNewMember":false,"isLowTrustMember":$lowTrust,
        "feedback":{"uniquePositiveFeedback":5,"uniqueNegativeFeedback":2}}}"""

    @Test
    fun `removed bids are dropped and a low-trust bidder's positive balance shows as zero`() {
        // Three bids: bid 1 with isRemoved null, bid 2 removed, and bid 3 from a low-trust bidder.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"listing":{"__typename":"Listing","id":"4815","auctionInformation":{"activeBids":[
                ${bid("1", null, false)},${bid("2", true, false)},${bid("3", false, true)}]}}}}"""
            )
        )
        server.start()
        // Staging is named, but the interceptor rewrites each request's URL to the local server's
        // /graphql path.
        val client = KoruClient(
            environment = KoruEnvironment.Staging,
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().url(server.url("/graphql")).build()) }
                .build()
        )
        // The clock is fixed a day after the bids' time, so the mapper's time-based output is the
        // same on every run.
        val delegate = DefaultBidHistoryDelegate(
            BidHistoryRepository(BidHistoryDataSource(client)),
            BidHistoryMapper(Clock.fixed(Instant.parse("2026-12-02T10:00:00Z"), ZoneOffset.UTC))
        )

        // loadBidHistory suspends, so runBlocking waits for the request and the parsing.
        val bids = runBlocking { delegate.loadBidHistory("4815") }
        // The loaded bids are mapped onto a fresh state as a success.
        val state = delegate.mapBidHistoryResult(BidHistoryViewModel.State(), Async.Success(bids))

        // The listing id travels in the GraphQL variables, not the URL.
        assertEquals("4815", JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getString("listingId"))
        // Bid 2 is dropped as removed, but bid 1 with isRemoved null stays. bidder1's total is 5 −
        // 2 = 3, while low-trust bidder3 shows 0.
        assertEquals(listOf("bidder1" to 3, "bidder3" to 0), state.bids!!.map { it.bidder to it.bidderFeedback.totalFeedback })
        assertEquals(false, state.refreshing)
    }

    @Test
    fun `a server error while refreshing stops the refresh spinner and keeps the shown bids`() {
        // The only reply is a 500, so the load throws.
        server.enqueue(MockResponse().setResponseCode(500).setBody("Internal Server Error"))
        server.start()
        val client = KoruClient(
            environment = KoruEnvironment.Staging,
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().url(server.url("/graphql")).build()) }
                .build()
        )
        val delegate = DefaultBidHistoryDelegate(
            BidHistoryRepository(BidHistoryDataSource(client)),
            BidHistoryMapper(Clock.fixed(Instant.parse("2026-12-02T10:00:00Z"), ZoneOffset.UTC))
        )
        // Bids on screen (an empty list, not null) with no refresh running.
        val shown = BidHistoryViewModel.State(bids = emptyList(), refreshing = false)
        // Loading over shown bids sets refreshing, which the first assertion below checks.
        val refreshing = delegate.mapBidHistoryResult(shown, Async.Loading())

        // runCatching keeps the thrown failure so it can be mapped as an error.
        val failure = runBlocking { runCatching { delegate.loadBidHistory("4815") } }.exceptionOrNull()!!
        val state = delegate.mapBidHistoryResult(refreshing, Async.Error(failure))

        assertEquals("4815", JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getString("listingId"))
        assertEquals(true, refreshing.refreshing)
        assertEquals(false, state.refreshing)
        // The error keeps the bids already shown rather than clearing them to null.
        assertEquals(emptyList<BidHistoryViewModel.State.Bid>(), state.bids)
    }
}
