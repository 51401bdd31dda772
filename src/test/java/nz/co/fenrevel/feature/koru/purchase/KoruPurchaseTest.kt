/*
 * Tests Koru purchases under Robolectric in two styles. Repository tests use the class's own
 * MockWebServer: a KoruClient whose interceptor redirects every call to the local /graphql, or a
 * dispatcher for two address paths; they then read the recorded request. Screen tests share one
 * SellStart, created once per class over a temp folder copied from the /buying resources. Each
 * goes online, signs in, opens a Koru link, clicks on-screen texts and waits for the GraphQL
 * request in start.server's log. Tests that swap a fixture file or the server's dispatcher restore
 * it in finally, because the folder and start outlive each test.
 */
package nz.co.fenrevel.feature.koru.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferDataSource
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowDataSource
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository.FundSource
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository
import nz.co.fenrevel.fenrevel.sell.SellStart
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import nz.co.fenrevel.koru.KoruClient
import nz.co.fenrevel.koru.KoruEnvironment
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Koru purchases: buy now and accepting a fixed price offer as sent to Koru, and the delivery address the forms start with, from servers on this machine. */
@RunWith(RobolectricTestRunner::class)
class KoruPurchaseTest {

    /**
     * This server is not started here; koruClient or addressServer starts it, and only the
     * repository tests use it.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one JSON response before starting, then redirects whatever URL the Staging
     * environment yields to the local /graphql, keeping the method and body.
     */
    private fun koruClient(body: String): KoruClient {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
        server.start()
        return KoruClient(
            environment = KoruEnvironment.Staging,
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().url(server.url("/graphql")).build()) }
                .build()
        )
    }

    /**
     * Reads the first recorded request and returns the GraphQL variables.input object from its
     * body.
     */
    private fun sentInput() = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getJSONObject("input")

    @Test
    fun `a Ping purchase sends the funded sources in cents with the buyer's address`() {
        val client = koruClient(
            """{"data":{"purchaseListingWithPing":{"purchase":{"id":"77","koruId":"k77"},
            "payment":{"transactionId":"t1","success":true,"responseMessage":"ok"}}}}"""
        )

        // Dollar amounts are sent as cents: 10.01 becomes 1001 and 25.5 becomes 2550. The 0.0 Bank
        // source is dropped, so two sources remain. The balance source's empty id means it carries
        // no fundSourceId, and the card id "31" goes out as a number.
        val result = runBlocking {
            BuyNowRepository(BuyNowDataSource(client)).purchaseListingWithPing(
                listingId = "4815",
                selectedDeliveryOptionId = "courier",
                deliveryAddressId = 12L,
                fundSources = listOf(
                    FundSource("", FundSource.Type.Balance, 10.01),
                    FundSource("31", FundSource.Type.Card, 25.5),
                    FundSource("32", FundSource.Type.Bank, 0.0),
                ),
            )
        }

        val input = sentInput()
        assertEquals("4815", input.getString("targetListingId"))
        assertEquals(12, input.getJSONObject("purchaseBuyerInformation").getInt("tmDeliveryAddressId"))
        val sources = input.getJSONArray("fundSources")
        assertEquals(2, sources.length())
        assertEquals("PING_BALANCE", sources.getJSONObject(0).getString("fundSourceType"))
        assertEquals(1001.0, sources.getJSONObject(0).getDouble("amount"), 0.0)
        assertEquals(false, sources.getJSONObject(0).has("fundSourceId"))
        assertEquals("CREDIT_CARD", sources.getJSONObject(1).getString("fundSourceType"))
        assertEquals(31, sources.getJSONObject(1).getInt("fundSourceId"))
        assertEquals(2550.0, sources.getJSONObject(1).getDouble("amount"), 0.0)
        assertEquals("t1", result!!.purchaseListingWithPing.payment.transactionId)
    }

    @Test
    fun `accepting an offer sends its method and the buyer's details, blanks for those not given`() {
        val client = koruClient("""{"data":{"acceptFixedPriceOffer":{"id":"90","koruId":"k90"}}}""")

        // A null deliveryInstructions is expected to arrive as an empty string, while the given
        // phone number is sent as is.
        val result = runBlocking {
            AcceptFixedPriceOfferRepository(AcceptFixedPriceOfferDataSource(client)).acceptOffer(
                offerId = "urn:offer:3",
                selectedDeliveryOptionId = "pickup",
                selectedPaymentOption = BuyerTransferMethod.OFFSITE,
                deliveryAddressId = 12L,
                deliveryInstructions = null,
                phoneNumber = "021 555",
            )
        }

        val input = sentInput()
        assertEquals("urn:offer:3", input.getString("offerURN"))
        assertEquals("OFFSITE", input.getString("buyerTransferMethod"))
        assertEquals("pickup", input.getString("deliveryOption"))
        val buyer = input.getJSONObject("purchaseBuyerInformation")
        assertEquals("" to "021 555", buyer.getString("deliveryInstructions") to buyer.getString("phoneNumber"))
        assertEquals("k90", result!!.acceptFixedPriceOffer!!.koruId)
    }

    /**
     * Matches paths with the query string stripped, so any parameters still reach the right
     * answer. Any other path gets a 404.
     */
    private fun addressServer(addresses: String, defaultAddress: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path?.substringBefore('?')) {
                "/v1/MyFenreVel/DeliveryAddresses.json" -> MockResponse().setBody(addresses)
                "/v1/MyFenreVel/DeliveryAddresses/Default.json" -> defaultAddress
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    /**
     * Reads the id of whichever address the repository settles on as the default, from the server
     * set up by addressServer.
     */
    private fun defaultDeliveryAddressId() = runBlocking {
        LegacyAddressesRepository(LegacyAddressesDataSource(localWrapper(server)), Dispatchers.Unconfined)
            .getDefaultDeliveryAddress().id
    }

    /**
     * The Koru listing page opened by its link through the launcher, with the stand-in answering at once, then buy now from
     * it: the buy now screen's delivery and payment, sent with the purchase.
     */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    fun `a Koru listing link shows its listing, and buy now from it sends the purchase with its delivery and payment`() {
        // Going online and signing in come before the link is launched.
        start.goOnline()
        start.signIn()
        start.asked() // the requests of the class's earlier tests
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/koru/4200000005"))
        // launch yields intents, and the one aimed at the main screen is started.
        val main = start.start<Activity>(start.launch(link).first { it.component?.className == SellStart.MAIN_SCREEN })
        val page = start.waitForTexts(main) { BUY_NOW in it }
        println("Koru listing shows: $page")
        assertTrue("the listing's title and buy now price show: $page", page.containsAll(listOf("Matai bookcase", "\$180.00", BUY_NOW)))
        // Exactly one GetListing is expected, so a second fetch of the listing fails this
        // assertion.
        assertEquals("the listing is asked of Koru once", 1, start.asked().count { it == "POST graphql GetListing" })
        start.click(main.window.decorView, BUY_NOW)
        // Buy now starts another activity. The test waits until Robolectric has recorded it, then
        // starts it itself.
        start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val buy = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val form = start.waitForTexts(buy) { OFFSITE in it }
        println("Buy now shows: $form")
        assertTrue("the delivery option and the total show: $form", form.containsAll(listOf("Total", "\$180.00")) && form.any { it.startsWith("Pick up from Petone") })
        start.click(buy.window.decorView, OFFSITE)
        // Choosing offsite must reveal its description together with the confirm button before
        // confirm is clicked.
        start.waitForTexts(buy) { "Buy now screen payment offsite description" in it && CONFIRM_ORDER in it }
        start.click(buy.window.decorView, CONFIRM_ORDER)
        // Confirming opens a dialog in a separate window, found by its Ok text.
        start.waitUntil { start.windows().any { "Ok" in start.texts(it) } }
        start.click(start.windows().first { "Ok" in start.texts(it) }, "Ok")
        // Requests are pairs of method-and-path and body. The test waits for the PurchaseListing
        // operation, then parses the input of the last one.
        start.waitUntil { start.server.requests.any { it.first == "POST /graphql" && "\"PurchaseListing\"" in it.second } }
        val input = JSONObject(start.server.requests.last { "\"PurchaseListing\"" in it.second }.second).getJSONObject("variables").getJSONObject("input")
        println("Purchase sent: $input")
        // The screen's offsite choice is sent as intendedTransferMethodType OFFSITE.
        assertEquals(
            listOf("4200000005", "pickup", "OFFSITE"),
            listOf(input.getString("targetListingId"), input.getString("deliveryOption"), input.getString("intendedTransferMethodType")),
        )
    }

    /**
     * The member's own sold Koru listing opened by its link: its sold summary's refund request opens the success fee
     * refund form, whose confirm sends the trade's auto success fee refund.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun `a sold Koru listing's summary opens the success fee refund form, which sends the trade's refund`() {
        // The stand-in answers the listing as sold to the member's buyer while this test runs.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        // The underlying MockWebServer is reached through LocalServer's private field "server".
        // Its dispatcher is kept so that finally can put it back.
        val served = mock.dispatcher
        val sold = File(javaClass.getResource("/buying/sold/GetListing.json")!!.toURI()).readText()
        mock.dispatcher = object : Dispatcher() {
            // Every request still goes through the original dispatcher first. Only GetListing
            // answers are swapped for the sold fixture, and clone lets the body be read without
            // consuming it.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).let {
                if ("\"operationName\":\"GetListing\"" in request.body.clone().readUtf8()) MockResponse().setHeader("Content-Type", "application/json").setBody(sold) else it
            }
        }
        try {
            start.goOnline()
            start.signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/koru/4200000005"))
            val main = start.start<Activity>(start.launch(link).first { it.component?.className == SellStart.MAIN_SCREEN })
            val page = start.waitForTexts(main) { REFUND_REQUEST in it }
            println("Sold Koru listing shows: $page")
            assertTrue("the sold summary and its refund request show: $page", page.containsAll(listOf("Title sold summary", "kauri_buyer", REFUND_REQUEST)))
            start.click(main.window.decorView, REFUND_REQUEST)
            // The refund form is found as the window showing the trade id.
            start.waitUntil { start.windows().any { "trade-5105" in start.texts(it) } }
            val form = start.texts(start.windows().first { "trade-5105" in start.texts(it) })
            println("Refund form shows: $form")
            assertTrue("the form shows the listing, its trade and when it closed: $form",
                form.containsAll(listOf("Auto success fee refund title", "Matai bookcase")) && form.any { it.startsWith("Closed time ") && "December" in it })
            // The request count before confirming, so the later check counts only the requests
            // that follow it.
            val before = start.server.requests.size
            // On a small phone the form is taller than its dialog: a finger swipes it up until Confirm shows whole.
            val dialog = start.windows().first { "trade-5105" in start.texts(it) }
            // Looks the button's semantics node up again on each call, because its bounds change
            // after a swipe. Every Compose root inside the dialog is searched.
            fun confirm() = dialog.descendants().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
                .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Button confirm" } }
            // At most three swipes, each made only while the button's visible height is less than
            // its full height.
            repeat(3) { if (confirm().boundsInWindow.height < confirm().size.height) swipeUp(dialog) }
            assertTrue("Confirm shows whole: ${confirm().boundsInWindow}", confirm().size.height > 0 && confirm().boundsInWindow.height == confirm().size.height.toFloat())
            start.tapNode(dialog, "Button confirm")
            start.waitUntil { start.server.requests.any { "\"SellerAutoSuccessFeeRefund\"" in it.second } }
            val input = JSONObject(start.server.requests.last { "\"SellerAutoSuccessFeeRefund\"" in it.second }.second).getJSONObject("variables").getJSONObject("input")
            println("Refund sent: $input")
            assertEquals(listOf("trade-5105", "4200000005"), listOf(input.getString("tradeId"), input.getString("listingId")))
            // A successful send shows the toast and closes the form.
            start.waitUntil { ShadowToast.getTextOfLatestToast() == "Refund request sent" && start.windows().none { "trade-5105" in start.texts(it) } }
            // Exactly one GetListing after confirm: the listing is reloaded once.
            start.waitUntil { start.server.requests.drop(before).count { "\"operationName\":\"GetListing\"" in it.second } == 1 }
        } finally { mock.dispatcher = served }
    }

    /** A finger's swipe up across the middle of [window]. */
    private fun swipeUp(window: View) {
        // Every event shares this down time, which MotionEvent needs to treat them as one gesture.
        val down = SystemClock.uptimeMillis()
        // Sends eleven events 16 ms apart: DOWN at i=0, nine MOVEs, then UP at i=10. They run at
        // mid-width from 0.8 of the height up to 0.8 - 0.06*10 = 0.2.
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + i * 16L, action, window.width / 2f, window.height * (0.8f - 0.06f * i), 0)
            window.dispatchTouchEvent(event)
            event.recycle()
            // Idling after each event lets the UI handle it before the next, and the further 20
            // idles let scrolling settle.
            start.idle()
        }
        repeat(20) { start.idle() }
    }

    /**
     * The closed Koru listing the member lost, opened by its link, with the seller's live fixed price offer: its accept offer
     * opens the offer's form, whose delivery and payment are sent with the acceptance.
     */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    fun `a closed Koru listing's fixed price offer, accepted from its link's page, sends the offer with its delivery and payment`() {
        // Replaces the served GetListing file in the shared folder. finally copies all of /buying
        // back, so later tests see the original fixtures.
        File(javaClass.getResource("/buying/closed/GetListing.json")!!.toURI()).copyTo(File(folder, "graphql/GetListing.json"), overwrite = true)
        try {
            start.goOnline()
            start.signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/koru/4200000006"))
            val main = start.start<Activity>(start.launch(link).first { it.component?.className == SellStart.MAIN_SCREEN })
            val page = start.waitForTexts(main) { ACCEPT_OFFER in it }
            println("Closed Koru listing shows: $page")
            assertTrue("the listing and the seller's offer show: $page", page.containsAll(listOf("Rimu dresser", "\$150.00", ACCEPT_OFFER)))
            start.click(main.window.decorView, ACCEPT_OFFER)
            start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val offer = start.start<Activity>(shadowOf(main).nextStartedActivity)
            // The member's delivery address, which the acceptance carries, shows on the form before a payment is picked.
            val form = start.waitForTexts(offer) { OFFER_OFFSITE in it && it.any { "12 Tinakori Road" in it } }
            println("Accept offer shows: $form")
            // The form shows the listing, a $162.00 total and a courier option.
            assertTrue("the offer's delivery and total show: $form", form.containsAll(listOf("Rimu dresser", "\$162.00")) && form.any { it.startsWith("Courier nationwide") })
            start.click(offer.window.decorView, OFFER_OFFSITE)
            println("With the address: " + start.waitForTexts(offer) { ACCEPT in it && it.any { "12 Tinakori Road" in it } })
            start.click(offer.window.decorView, ACCEPT)
            start.waitUntil { start.windows().any { "Ok" in start.texts(it) } }
            start.click(start.windows().first { "Ok" in start.texts(it) }, "Ok")
            start.waitUntil { start.server.requests.any { "\"BuyerAcceptFixedPriceOffer\"" in it.second } }
            val input = JSONObject(start.server.requests.last { "\"BuyerAcceptFixedPriceOffer\"" in it.second }.second).getJSONObject("variables").getJSONObject("input")
            println("Acceptance sent: $input")
            // The address id asserted here comes from the address the form showed before payment
            // was picked.
            assertEquals(
                listOf("9201", "courier", "OFFSITE", "501"),
                listOf(
                    input.getString("offerURN"), input.getString("deliveryOption"), input.getString("buyerTransferMethod"),
                    input.getJSONObject("purchaseBuyerInformation").getString("tmDeliveryAddressId"),
                ),
            )
            // The form finishes after the acceptance, and only one acceptance request may have
            // been made.
            start.waitUntil { offer.isFinishing }
            assertEquals("the acceptance is sent once", 1, start.asked().count { it == "POST graphql BuyerAcceptFixedPriceOffer" })
        } finally { File(javaClass.getResource("/buying")!!.toURI()).copyRecursively(folder, overwrite = true) }
    }

    /** The closed Koru listing the member lost, opened by its link, when the server gives no end date for it. */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    fun `a lost Koru listing without an end date still shows its lost summary`() {
        // Writes a copy of the closed fixture whose end date is null. The replace matches only
        // that exact text.
        val closed = File(javaClass.getResource("/buying/closed/GetListing.json")!!.toURI()).readText()
        File(folder, "graphql/GetListing.json").writeText(closed.replace("\"endDateTime\":\"2025-12-10T00:00:00Z\"", "\"endDateTime\":null"))
        try {
            start.goOnline()
            start.signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/koru/4200000006"))
            val main = start.start<Activity>(start.launch(link).first { it.component?.className == SellStart.MAIN_SCREEN })
            val page = start.waitForTexts(main) { "Lost summary" in it }
            println("Lost Koru listing without an end date shows: $page")
            assertTrue("the listing and its lost summary show: $page", page.containsAll(listOf("Rimu dresser", "Lost summary", "Summary lost description")))
        } finally { File(javaClass.getResource("/buying")!!.toURI()).copyRecursively(folder, overwrite = true) }
    }

    /**
     * The Koru listing the member won, opened by its link, awaiting a Ping payment: its summary's payment opens the
     * post-purchase payment, whose Ping payment from the member's balance is sent for the purchase.
     */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    fun `a won Koru listing's summary opens the post-purchase payment, which sends the Ping payment for the purchase`() {
        // The won listing and a Ping account file are placed where start.server serves them.
        File(javaClass.getResource("/buying/won/GetListing.json")!!.toURI()).copyTo(File(folder, "graphql/GetListing.json"), overwrite = true)
        File(javaClass.getResource("/buying/won/Account.json")!!.toURI()).copyTo(File(folder, "v1/Ping/Account.json"), overwrite = true)
        try {
            start.goOnline()
            start.signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/koru/4200000005"))
            val main = start.start<Activity>(start.launch(link).first { it.component?.className == SellStart.MAIN_SCREEN })
            val page = start.waitForTexts(main) { MAKE_PAYMENT in it }
            println("Won Koru listing shows: $page")
            assertTrue("the won summary and its payment show: $page", page.containsAll(listOf("Matai bookcase", "matai_seller", MAKE_PAYMENT)))
            start.click(main.window.decorView, MAKE_PAYMENT)
            start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val payment = start.start<Activity>(shadowOf(main).nextStartedActivity)
            val form = start.waitForTexts(payment) { CONFIRM_ORDER in it }
            println("Post-purchase payment shows: $form")
            assertTrue("the listing and its total show: $form", form.containsAll(listOf("Matai bookcase", "Total", "\$180.00")))
            start.click(payment.window.decorView, INSTANT)
            val chosen = start.waitForTexts(payment) { PING_BALANCE in it }
            println("Ping chosen: $chosen")
            // The text right after the balance label must be the full $180.00, meaning the balance
            // covers the total.
            assertTrue("the member's balance pays the total: $chosen", chosen.indexOf(PING_BALANCE).let { chosen.getOrNull(it + 1) == "\$180.00" })
            start.click(payment.window.decorView, CONFIRM_ORDER)
            start.waitUntil { start.server.requests.any { "\"ListingDetailsCreatePingPurchaseTransaction\"" in it.second } }
            val input = JSONObject(start.server.requests.last { "\"ListingDetailsCreatePingPurchaseTransaction\"" in it.second }.second).getJSONObject("variables").getJSONObject("input")
            println("Payment sent: $input")
            assertEquals("P-7001", input.getString("purchaseId"))
            // $180.00 goes out as 18000 cents, in a single balance source with no id.
            assertEquals("""[{"fundSourceType":"PING_BALANCE","amount":18000}]""", input.getJSONArray("fundSources").toString())
            start.waitUntil { payment.isFinishing && ShadowToast.getTextOfLatestToast() == "Post purchase screen confirm success" }
            assertEquals("the payment is sent once", 1, start.asked().count { it == "POST graphql ListingDetailsCreatePingPurchaseTransaction" })
        } finally {
            // Deleting first removes the added account file, then the /buying fixtures are copied
            // back over the folder.
            File(folder, "v1/Ping").deleteRecursively()
            File(javaClass.getResource("/buying")!!.toURI()).copyRecursively(folder, overwrite = true)
        }
    }

    /**
     * Three addresses, with only "6" marked as the membership address.
     */
    private val addresses = """[{"Id":"5","Name":"Work"},{"Id":"6","Name":"Home","IsMembershipAddress":true},{"Id":"7","Name":"Bach"}]"""

    @Test
    fun `the member's default address is chosen over the membership address`() {
        // Default.json names 7, so 7 wins over membership address 6.
        addressServer(addresses, MockResponse().setBody("""{"DeliveryAddressId":7}"""))
        assertEquals("7", defaultDeliveryAddressId())
    }

    @Test
    fun `without a default address the membership address is chosen`() {
        // With a 404 for the default, the entry marked IsMembershipAddress, id 6, is chosen.
        addressServer(addresses, MockResponse().setResponseCode(404))
        assertEquals("6", defaultDeliveryAddressId())
    }

    /**
     * The exact on-screen texts the screen tests wait for and click.
     */
    companion object {
        private const val BUY_NOW = "Buy now section buy now"
        private const val OFFSITE = "Buy now screen payment offsite title"
        private const val CONFIRM_ORDER = "Buy now screen confirm order"
        private const val REFUND_REQUEST = "Sold summary refund request action"
        private const val ACCEPT_OFFER = "Accept offer"
        private const val MAKE_PAYMENT = "Make payment"
        private const val INSTANT = "Buy now screen payment instant title"
        private const val PING_BALANCE = "Buy now screen payment instant payment ping balance"
        private const val OFFER_OFFSITE = "Accept fixed price offer screen payment offsite title"
        private const val ACCEPT = "Accept fixed price offer screen accept offer"
        /**
         * Working copy of the fixtures in the temp directory, shared by every test in the class.
         */
        private val folder = File(System.getProperty("java.io.tmpdir"), "koru-purchase")
        /**
         * Set once in startServer and shared, so any state one screen test leaves behind carries
         * into the next.
         */
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Clears anything left by an earlier run before copying the fixtures in, then builds
            // SellStart over the folder.
            folder.deleteRecursively()
            File(KoruPurchaseTest::class.java.getResource("/buying")!!.toURI()).copyRecursively(folder)
            start = SellStart(folder)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() { start.close(); folder.deleteRecursively() }
    }
}
