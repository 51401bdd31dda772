/*
 * Queues one dashboard response on a local server and reads it through the real Retrofit service,
 * data source and repository. The test checks the request path built from the id, and how the
 * JSON's status, typed price details, dates and questions come out in SellerHubData.
 */
package nz.co.fenrevel.sellerhub.data

import java.time.Instant
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.sellerhub.network.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The seller hub's dashboard, fetched from a server on this machine through the app's client and mapped for the screen. */
class SellerHubRepositoryTest {

    /**
     * Started as the field is built, so server.url is ready when the environment below reads it.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = SellerHubRepository(
        SellerHubDataSource(
            RetrofitService(
                object : ApiEnvironment {
                    override val url = server.url("/").toString()
                    override val label = "This machine"
                    override val websiteUrl = url
                    override fun toString() = url
                },
                OkHttpClient()
            )
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anAuctionsDashboardReadsItsTimesAndStartingBid() = runBlocking {
        // The __type value marks the details as an auction; the expected price is Price.Auction
        // built from StartingBid 50.0 alone.
        server.enqueue(
            MockResponse().setBody(
                """{"ListingDetails":{"__type":"AuctionDetails:http://api.fenrevel.co.nz/v1","Title":"Bike","Status":"Listed",
                "ExpirationDateTime":"2026-12-20T08:00:00Z","StartingBid":50.0,"BuyNow":120.0},
                "Performance":{"OfferCount":1,"ViewCount":30,"QuestionCount":1,"WatcherCount":4},
                "Questions":[{"Id":9,"Comment":"Pick up?","CommentDateTime":"2026-12-14T10:15:00Z",
                "Member":{"Id":3,"NickName":"sam","FeedbackCount":12}}]}"""
            )
        )

        val data = repository.getSellerHubData("123")

        // takeRequest returns the one recorded request; its path puts the id "123" into the
        // dashboard URL.
        assertEquals("/v1/SellerHub/Dashboard/123.json", server.takeRequest().path)
        assertEquals(SellerHubRepository.SellerHubData.Status.Listed, data.status)
        assertEquals(SellerHubRepository.SellerHubData.Price.Auction(startingBid = 50.0), data.price)
        assertEquals(Instant.parse("2026-12-20T08:00:00Z"), data.expirationDateTime)
        val question = data.questions.single()
        assertEquals(Instant.parse("2026-12-14T10:15:00Z"), question.commentDateTime)
        // The question carries no answer in the JSON, so its answer time is null.
        assertEquals(null, question.answerDateTime)
        assertEquals("sam", question.member.nickname)
    }
}
