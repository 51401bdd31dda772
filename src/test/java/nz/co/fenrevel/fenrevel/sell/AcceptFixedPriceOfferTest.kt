/*
 * Robolectric tests drive the app's offer screens from the main screen, reached after the shared
 * SellStart is put online and signed in. Each test hands the main activity a navigation event or a
 * startAsSeller call, then turns the intent recorded on main's shadow into the running screen.
 * Assertions read the texts shown in windows, along with the requests the local server recorded as
 * request lines and bodies. One SellStart serves the whole class: it is built before the first
 * test and closed after the last. Its record of requests therefore keeps earlier tests' entries,
 * so checks take the last matching one.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.AcceptFixedPriceOfferSectionNavigationHandler
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import nz.co.fenrevel.koru.listingdetails.events.BuyerFixedPriceOfferNavigationEvent.BuyerAcceptFixedPriceOffer
import nz.co.fenrevel.localserver.LocalServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A seller's fixed price offer accepted as the listing page opens it: the offer's summary, then the confirm button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class AcceptFixedPriceOfferTest {

    /**
     * Opens the buyer's accept screen from two ids and waits for the offer's summary. It chooses
     * offsite payment, which asks for the summary again, then confirms through an Ok dialog. It
     * expects the refusal text shown together with the accept button.
     */
    @Test
    fun `the fixed price offer shows its summary, and a refused acceptance its error`() {
        start.goOnline()
        start.signIn()
        // launch yields the intents the main action resolves to; first keeps the one for the main
        // screen, and start turns it into a running activity.
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        // The handler starts the accept screen from main, so that screen's intent is the next one
        // main's shadow recorded.
        AcceptFixedPriceOfferSectionNavigationHandler().handleNavigationEvent(main, BuyerAcceptFixedPriceOffer("4300000001", "9001"), null)
        // nextStartedActivity takes the recorded intent off the shadow's queue, so a second read
        // would give the next intent or null.
        val offer = start.start<Activity>(shadowOf(main).nextStartedActivity)
        // waitForTexts returns the texts it last saw, and the assertion below checks those same
        // texts.
        val texts = start.waitForTexts(offer) { it.containsAll(OFFER) }
        println("Offer shows: $texts")
        assertTrue("the offer's listing, delivery and price show", texts.containsAll(OFFER))
        // Choosing offsite payment makes the screen ask for the summary again, and the confirm
        // label shows only once that answer is in.
        start.click(offer.window.decorView, "Accept fixed price offer screen payment offsite title")
        val paid = start.waitForTexts(offer) { ACCEPT in it }
        // asked() lists requests as a method and a path, with GraphQL calls under their operation
        // name, for example POST graphql GetListingAcceptFixedPrice.
        assertTrue("the summary is asked again for the payment chosen", "POST graphql GetListingAcceptFixedPrice" in start.asked())
        assertTrue("the confirm button shows its label once the summary is back: $paid", ACCEPT in paid)
        start.click(offer.window.decorView, ACCEPT)
        // The confirm opens a dialog in its own window, so the wait searches every window rather
        // than the offer screen's view tree.
        start.waitUntil { start.windows().any { "Ok" in start.texts(it) } }
        start.click(start.windows().first { "Ok" in start.texts(it) }, "Ok")
        // After Ok the acceptance goes out and the server refuses it; ACCEPT must show alongside
        // FAILED, so the button is back.
        val failed = start.waitForTexts(offer) { FAILED in it }
        val asked = start.asked()
        println("After confirming: $failed\nAsked: $asked")
        assertTrue("the acceptance was sent", "POST graphql BuyerAcceptFixedPriceOffer" in asked)
        assertTrue("the server's refusal shows, the button ready again", failed.containsAll(listOf(FAILED, ACCEPT)))
    }

    /** The seller's offer exchange, opened as the Selling list's offer row opens it for one buyer. */
    @Test
    fun `a seller's accept of a buyer's offer, from the offer card's labelled button, sends an acceptance`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        // startAsSeller starts the exchange from main with these three values, and the new intent
        // is read back from main's shadow as above.
        ExchangeFragment.startAsSeller(main, "4300000001", "Totara garden bench", "4000200")
        val exchange = start.start<Activity>(shadowOf(main).nextStartedActivity)
        // The card counts as ready once its accept label shows; the price and both answer buttons
        // are then checked together.
        val card = start.waitForTexts(exchange) { ACCEPT_OFFER in it }
        println("Exchange shows: $card")
        assertTrue("the card shows the offer and the seller's labelled answers", card.containsAll(listOf("\$80.00", ACCEPT_OFFER, DECLINE_OFFER)))
        tapText(exchange, ACCEPT_OFFER)
        // Accepting asks for confirmation in a dialog; last takes the newest window that shows
        // CONFIRM.
        start.waitUntil { start.windows().any { CONFIRM in start.texts(it) } }
        start.tapNode(start.windows().last { CONFIRM in start.texts(it) }, CONFIRM)
        // The answer is a PUT to this offer's own path, 9101. server.requests holds pairs of
        // request line and body, and the JSON body's Accept flag carries the answer.
        start.waitUntil { start.server.requests.any { it.first == "PUT /v1/Offers/9101.json" } }
        val body = start.server.requests.last { it.first == "PUT /v1/Offers/9101.json" }.second
        println("Answer sent: $body")
        assertTrue("the accept is sent as an acceptance: $body", org.json.JSONObject(body).getBoolean("Accept"))
    }

    /** A second buyer's offer, on another of the seller's listings, declined from its card. */
    @Test
    fun `a seller's decline of a second buyer's offer sends a refusal`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        ExchangeFragment.startAsSeller(main, "4300000003", "Rimu side table", "4000201")
        val exchange = start.start<Activity>(shadowOf(main).nextStartedActivity)
        start.waitForTexts(exchange) { it.containsAll(listOf("\$65.00", DECLINE_OFFER)) }
        // In this test declining sends the PUT with no confirmation dialog in between, unlike the
        // accept above.
        tapText(exchange, DECLINE_OFFER)
        start.waitUntil { start.server.requests.any { it.first == "PUT /v1/Offers/9102.json" } }
        val body = start.server.requests.last { it.first == "PUT /v1/Offers/9102.json" }.second
        val shown = start.waitForTexts(exchange) { "Offer declined" in it }
        println("Answer sent: $body\nExchange shows: $shown")
        // Accept false in the PUT body is the refusal; getBoolean throws if the field is absent,
        // which also fails the test.
        assertFalse("the decline is sent as a refusal: $body", org.json.JSONObject(body).getBoolean("Accept"))
        assertTrue("the decline is confirmed: $shown", "Offer declined" in shown)
    }

    /** A car's offer whose vehicle is subject to money owing: the accept goes through the background recheck. */
    @Test
    fun `a seller's accept of a car buyer's offer starts the background recheck`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        ExchangeFragment.startAsSeller(main, "4300000004", "2012 Toyota Corolla", "4000202")
        val exchange = start.start<Activity>(shadowOf(main).nextStartedActivity)
        start.waitForTexts(exchange) { it.containsAll(listOf("\$9,500", ACCEPT_OFFER)) }
        tapText(exchange, ACCEPT_OFFER)
        // Here the accept starts another activity instead of a dialog; peek leaves the intent
        // queued so the next line can take it.
        start.waitUntil { shadowOf(exchange).peekNextStartedActivity() != null }
        val opened = shadowOf(exchange).nextStartedActivity
        // Only the class name's end is matched, so the check holds whatever package the recheck
        // activity sits in.
        assertTrue("the recheck opens: $opened", opened?.component?.className?.endsWith("BackgroundRecheckActivity") == true)
        val recheck = start.start<Activity>(opened)
        // The result screen must show both the success header and some text containing
        // matai_driver.
        val shown = start.waitForTexts(recheck) { texts -> RECHECKED in texts && texts.any { "matai_driver" in it } }
        // The acceptance still goes to the offer's PUT path, 9103, with Accept true.
        start.waitUntil { start.server.requests.any { it.first == "PUT /v1/Offers/9103.json" } }
        val body = start.server.requests.last { it.first == "PUT /v1/Offers/9103.json" }.second
        println("Recheck shows: $shown\nAnswer sent: $body")
        assertTrue("the accept is sent as an acceptance: $body", org.json.JSONObject(body).getBoolean("Accept"))
        assertTrue("the recheck's result shows the sale to the buyer: $shown", RECHECKED in shown && shown.any { "matai_driver" in it })
    }

    /** The seller's own unsold listing, from My FenreVel's Unsold: its summary's make-offer action opens the offer to its bidders. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a seller's fixed price offer to an unsold listing's bidders is sent from its labelled confirm button`() {
        // openOfferForm returns the form laid out, with its confirm button enabled, so the tap can
        // take effect at once.
        val form = openOfferForm()
        tapText(form, form.getString(R.string.send_offer))
        start.waitUntil { start.server.requests.any { it.first == "POST /v1/FixedPriceOffers/MakeOffer.json" } }
        // The body carries the listing id as a string, the price as a number and the members as an
        // array; only the array's first id is checked.
        val body = org.json.JSONObject(start.server.requests.last { it.first == "POST /v1/FixedPriceOffers/MakeOffer.json" }.second)
        println("Offer sent: $body")
        assertEquals("4300000005", body.getString("ListingId"))
        // A delta of 0.0 demands exactly 240.0.
        assertEquals(240.0, body.getDouble("Price"), 0.0)
        assertEquals(4000201, body.getJSONArray("MemberIds").getInt(0))
        // The form finishes on the server's success and sets RESULT_OK, which the shadow still
        // reports after finishing.
        start.waitUntil { form.isFinishing }
        assertEquals("the form closes as done once the server takes the offer", Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    /** A refusal of the offer shows the server's reason over the form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a refused fixed price offer shows the server's reason`() {
        val form = openOfferForm()
        // LocalServer keeps its MockWebServer in a private field named server; reflection reaches
        // it so this test can change a single answer.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        // The current dispatcher is kept so that every other path still gets its usual answer, and
        // so it can be put back.
        val served = mock.dispatcher
        // Only MakeOffer gets the refusal, Success false with REFUSED as the Description, which
        // the form then shows.
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path != "/v1/FixedPriceOffers/MakeOffer.json") served.dispatch(request)
                else MockResponse().setHeader("Content-Type", "application/json").setBody("""{"Success": false, "Description": "$REFUSED"}""")
        }
        // The finally restores the dispatcher even if the wait fails, since the server is shared
        // with the class's later tests.
        try {
            tapText(form, form.getString(R.string.send_offer))
            start.waitUntil { start.windows().any { REFUSED in start.texts(it) } }
        } finally { mock.dispatcher = served }
        // A form that is not finishing is still open under the reason.
        assertFalse("the form stays under the reason", form.isFinishing)
    }

    /** From the start to the unsold listing's offer form, by My FenreVel's Unsold and the summary's make-offer action, laid out. */
    private fun openOfferForm(): Activity {
        // Signs in, switches to the account tab, opens Unsold and the listing's page, then takes
        // its make-offer action to the form.
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        // single() insists on exactly one bottom bar, and setting selectedItemId switches tabs as
        // a tap would, here to index 3.
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        // The Unsold cell exists only once the tab's content loads; the safe call covers
        // findViewById returning null until then.
        start.waitUntil { main.findViewById<View>(R.id.unsoldCell)?.isShown == true }
        main.findViewById<View>(R.id.unsoldCell).findViewById<View>(R.id.contentLayout).performClick()
        start.waitForTexts(main) { UNSOLD in it }
        start.click(main.window.decorView, UNSOLD)
        val makeOffer = main.getString(R.string.summary_make_fpo)
        val page = start.waitForTexts(main) { makeOffer in it }
        println("The unsold listing's page shows: $page")
        tapText(main, makeOffer)
        // The form is started through the application, so its intent is read from the app's shadow
        // rather than main's.
        val form = start.start<Activity>(shadowOf(start.app).nextStartedActivity)
        val sendOffer = main.getString(R.string.send_offer)
        val title = form.findViewById<View>(R.id.text_view_title)
        // The form shows its content once the bidders are in, and lays it out on the next frame.
        val shown = start.waitForTexts(form) { it.containsAll(listOf(UNSOLD, sendOffer)) && form.findViewById<View>(R.id.button_confirm).isEnabled && title.height > 0 }
        println("The offer form shows: $shown")
        assertTrue("the form names the listing and its confirm button has its label: $shown", shown.containsAll(listOf(UNSOLD, sendOffer)))
        // title.height > 0 keeps a title that has not been laid out, whose bottom is 0, from
        // passing the position check.
        assertTrue("the title stands above the confirm button", title.bottom <= form.findViewById<View>(R.id.footer).top && title.height > 0)
        return form
    }

    /**
     * One SellStart serves the class over the sell data; it is lateinit because JUnit builds it in
     * startServer, before any test runs.
     */
    companion object {
        private const val MY_FENREVEL_TAB = 3
        private const val UNSOLD = "Kauri blanket box"
        private const val REFUSED = "The offer could not be made: the listing has been relisted."
        private const val ACCEPT_OFFER = "Accept offer"
        private const val DECLINE_OFFER = "Decline offer"
        private const val CONFIRM = "Confirm dialog accept offer"
        private const val RECHECKED = "Background recheck success header"
        private const val ACCEPT = "Accept fixed price offer screen accept offer"
        private const val FAILED = "Accept fixed price offer screen confirm failure"
        private val OFFER = listOf("Brass table lamp", "\$85.00", "Courier", "Your offer", "Total", "\$97.00")
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("sell") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
