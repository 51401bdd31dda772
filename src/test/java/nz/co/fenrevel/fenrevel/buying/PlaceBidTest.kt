/*
 * Drives the bid screen under Robolectric against one server that BuyingStart starts for the whole
 * class and that records each request, with BuyingStart also supplying the helpers that find
 * started activities, wait for shown text and hand results back. The first test opens the bid
 * screen for a listing and routes the shipping picker's result back into it with returnResult. It
 * then fills in and confirms a bid, and reads both the posted body and the result the bid activity
 * set. The second reaches the bid screen from an outbid notification, checks its button row, and
 * checks that an empty or too-low amount only brings an error dialog while a good one is posted.
 */
package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.descendants
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.returnResult
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText

/**
 * Place bid as the listing page starts it (for request 160 from the main screen): the shipping
 * picker's choice comes back to the bid screen through its activity, the bid goes to the server with
 * it, and the bid screen answers the main screen with result 161 and the listing at its new price.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceBidTest {

    @Test
    fun `a bid with the chosen shipping option is sent and answered with the listing's new price`() {
        // startSignedIn gives the main screen, which must later receive the bid screen's answer
        // through returnResult.
        val main = BuyingStart.startSignedIn()
        PlaceBidFragment.start(main, LISTING)
        // startNext gives the request code and the activity started next from main; the code is
        // kept so the bid screen's result can be delivered back to main at the end.
        val (bidRequest, bid) = startNext<FragmentActivity>(main)
        val chooseShipping = main.getString(R.string.choose_shipping)
        // Printing what is shown leaves a trace in the output when a later assertion fails.
        println("Place bid shows: " + waitForTexts(bid) { chooseShipping in it })

        // Tapping the shipping row starts the picker from the bid activity, so idle() runs the
        // main looper before startNext looks for it.
        shown(bid, R.id.layoutSelectShipping).performClick()
        idle()
        // shippingRequest is kept so the picker's result reaches the bid activity under the code
        // it was started for.
        val (shippingRequest, picker) = startNext<Activity>(bid)
        val options = waitForTexts(picker) { SOUTH in it }
        println("Shipping options show: $options")
        assertTrue("the listing's shipping options are offered", options.containsAll(listOf(NORTH, SOUTH)))
        // Only shown TextViews count, so a hidden Save still in the toolbar does not fail the
        // check; the isNotEmpty guard on the next assertion keeps an empty toolbar from passing.
        val toolbar = shown(picker, R.id.toolbar).descendants().filterIsInstance<android.widget.TextView>()
            .filter { it.isShown }.map { it.text.toString() }.toList()
        println("The picker's toolbar shows: $toolbar")
        assertTrue("the picker's toolbar shows no Save", toolbar.isNotEmpty() && main.getString(R.string.save) !in toolbar)
        tapText(picker, SOUTH)
        // returnResult runs only once the picker is finishing after the tap, so the choice it
        // answers with is the one just made.
        waitUntil { picker.isFinishing }
        returnResult(bid, shippingRequest, picker)

        // The wait ends once "$80.00", which the chosen option brings, is among the bid screen's
        // texts.
        val withShipping = waitForTexts(bid) { "$80.00" in it }
        println("Place bid after the choice shows: $withShipping")
        assertTrue("the chosen shipping shows on the bid screen", "$80.00" in withShipping)

        // The amount field is the first EditText under the your-bid layout.
        val yourBid = shown(bid, R.id.layout_your_bid).descendants().filterIsInstance<EditText>().first()
        yourBid.setText("270")
        shown(bid, R.id.button_place_bid).performClick()
        idle()
        // Placing the bid shows a dialog tagged "genericDialog"; the cast fails the test if none
        // is there.
        val confirm = bid.supportFragmentManager.findFragmentByTag("genericDialog") as DialogFragment
        confirm.dialog!!.findViewById<android.view.View>(R.id.button_dialog_generic_confirm).performClick()
        // Both are needed: the bid must be recorded by the server and the activity must be
        // finishing, so its result code and intent are set when read below.
        waitUntil { sent("POST v1/Bidding/Bid.json").isNotEmpty() && bid.isFinishing }
        // single fails on none or on more than one body naming this listing, so a bid sent twice
        // is caught.
        val body = sent("POST v1/Bidding/Bid.json").single { LISTING in it }
        println("Bid sent: $body")
        assertTrue("the bid carries the chosen shipping option", body.contains("\"ShippingOption\":\"12\""))

        assertEquals(161, shadowOf(bid).resultCode)
        val answer = shadowOf(bid).resultIntent
        @Suppress("DEPRECATION")
        val listing = answer.getParcelableExtra<nz.co.fenrevel.wrapper.model.response.BidResponse>("bidResponse")!!.listing
        println("The bid screen answers with the listing at ${listing.priceDisplay}")
        // The price comes from the server's answer carried in BidResponse, so it reads "$260.00"
        // though 270 was typed.
        assertEquals("$260.00", listing.priceDisplay)
        // Delivers the bid activity's result to main under the code main started it with.
        returnResult(main, bidRequest, bid)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an outbid notification's Place bid opens the bid screen, which tells an empty or too low amount and sends a good one`() {
        val main = BuyingStart.startSignedIn()
        val tabs = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomBar)
        // Taps the bottom bar's second item, where the outbid notification is listed.
        tap(tabs.findViewById(tabs.menu.getItem(1).itemId))
        val placeBid = main.getString(R.string.place_bid)
        println("Notifications show: " + waitForTexts(main) { OUTBID in it })
        // nextStartedActivityForResult removes each activity it returns, so this empty loop drains
        // those started before the tap and the wait below sees only what Place bid starts.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit // what was started before the tap
        // Marks the request count so the failure report lists only requests made after the tap.
        val sentBefore = BuyingStart.server.requests.size
        // An exception that a thread or coroutine does not catch is only printed, so the wait's end names those too
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The earlier handler is kept and still called, so recording an exception does not change
        // how it is reported; it is put back right after the wait.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            uncaught += "${thread.name}: $e"
            if (handler != null) handler.uncaughtException(thread, e) else e.printStackTrace()
        }
        tapText(main, placeBid)
        // Should the finger start nothing, the wait's end tells where the tap stopped: what reached the stand-in (the
        // listing's fetch), the feed's state for it (still loading, or cleared after its answer), the screen, the
        // exceptions left uncaught, the app client's calls, what waits on the main thread and the threads still in the
        // app's code or a call
        val feed = androidx.lifecycle.ViewModelProvider(main as FragmentActivity)[ActivityFeedViewModel::class.java]
        // How often the wait looked, and its longest time between two looks: a machine that gave the test no time shows few
        // looks far apart; a lost tap shows some 300, one in about 50 ms
        var looks = 0
        var last = System.currentTimeMillis()
        var longest = 0L
        // runCatching holds the wait's failure so the handler can be restored and the report
        // printed before it is thrown again.
        val waited = runCatching { waitUntil {
            looks++
            longest = maxOf(longest, System.currentTimeMillis() - last).also { last = System.currentTimeMillis() }
            // peek leaves the started activity in place for startNext below.
            shadowOf(main).peekNextStartedActivityForResult() != null
        } }
        // Restored before anything can fail, so the recording handler never outlives this wait.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        waited.onFailure {
            println("Place bid started nothing. The wait looked $looks times, at most $longest ms apart. Requests since the tap: ${BuyingStart.server.requests.drop(sentBefore).map { it.first }}; " +
                "the feed's listing ${feed.state.listingData.javaClass.simpleName} for ${feed.state.retrieveListingAction}, " +
                "${feed.state.navigationEvent.javaClass.simpleName}; tab ${tabs.selectedItemId} selected; shown in each window: ${BuyingStart.windowTexts()}; " +
                "uncaught: $uncaught; the client's calls: " + nz.co.fenrevel.fenrevel.FenreVelApp.instance.getComponent().wrapper.okHttpClient.dispatcher
                    .let { calls -> "${calls.runningCalls().map { it.request().url.encodedPath }} running, ${calls.queuedCalls().map { it.request().url.encodedPath }} queued" })
            // Prints what is queued on the main looper.
            android.os.Looper.getMainLooper().dump(android.util.PrintWriterPrinter(java.io.PrintWriter(System.out, true)), "")
            // Prints other threads whose stacks are in the app's packages or in an HTTP call, at
            // most 40 frames each.
            Thread.getAllStackTraces().filter { (thread, stack) -> thread != Thread.currentThread() &&
                stack.any { it.className.startsWith("nz.co.fenrevel") || it.className.endsWith("RealCall") } }
                .forEach { (thread, stack) -> println("${thread.name} ${thread.state}:\n    " + stack.take(40).joinToString("\n    ")) }
            // Fails the test with the wait's own exception.
            throw it
        }
        // The request code is not needed, since this bid screen's result is never routed back.
        val (_, bid) = startNext<FragmentActivity>(main)
        println("Place bid shows: " + waitForTexts(bid) { placeBid in it && "Courier to the North Island" in it })
        val button = shown(bid, R.id.button_place_bid) as android.widget.TextView
        val cancel = shown(bid, R.id.button_cancel_bid)
        println("Place bid ${button.width}x${button.height} \"${button.text}\" at ${button.left}, Cancel ${cancel.width} wide at ${cancel.left}")
        // Same height and top as Cancel and a left edge past Cancel's right edge put the two side
        // by side in one row, with Place bid showing its full word.
        assertTrue("Place bid has its word and room beside Cancel",
            button.text.toString() == placeBid && button.width > 0 && button.height == cancel.height && button.top == cancel.top && button.left > cancel.right)

        // The server is shared across the class, so only bids for this test's listing count.
        fun bids() = sent("POST v1/Bidding/Bid.json").filter { SINGLE_SHIPPING in it }
        val yourBid = shown(bid, R.id.layout_your_bid).descendants().filterIsInstance<EditText>().first()
        // Null while no dialog fragment is under the tag.
        fun answer() = bid.supportFragmentManager.findFragmentByTag("genericDialog") as DialogFragment?
        fun bidAnswer(amount: String): DialogFragment {
            yourBid.setText(amount)
            // The button takes one tap in 250 ms: a finger taps again until the screen answers.
            waitUntil { answer() != null || run { tap(button); answer() != null } }
            // The fragment can be found before its dialog is showing; message and confirm read
            // that dialog's views.
            waitUntil { answer()!!.dialog?.isShowing == true }
            return answer()!!
        }
        fun message(dialog: DialogFragment) = dialog.dialog!!.findViewById<android.widget.TextView>(R.id.text_view_dialog_generic_message).text.toString()
        fun confirm(dialog: DialogFragment) = tap(dialog.dialog!!.findViewById<android.view.View>(R.id.button_dialog_generic_confirm))
        // Each amount is paired with the error it must bring: an empty amount gives the no-bid
        // error, and 100 falls under the "$150.00" minimum.
        listOf(
            "" to main.getString(R.string.error_buy_no_bid),
            "100" to main.getString(R.string.error_buy_bid_less_than_minimum, "$150.00")
        ).forEach { (amount, error) ->
            val dialog = bidAnswer(amount)
            println("A bid of \"$amount\" answers: ${message(dialog)}")
            assertEquals(error, message(dialog))
            confirm(dialog)
            // Waits for the dialog fragment to go, so the next bidAnswer does not find the old
            // one.
            waitUntil { answer() == null }
        }
        assertTrue("no bid is sent for them", bids().isEmpty())

        // 150 equals the minimum named above, so the dialog this time is the confirmation, and
        // confirming it sends the bid.
        confirm(bidAnswer("150"))
        waitUntil { bids().isNotEmpty() && bid.isFinishing }
        val body = bids().single()
        println("Bid sent: $body")
        // The shipping option is sent though no picker was opened, the listing having only one
        // option.
        assertTrue("the bid carries the listing, its amount and the only shipping option",
            listOf("\"ListingId\":\"4200000007\"", "\"Amount\":\"150.00\"", "\"ShippingOption\":\"11\"").all { it in body })
    }

    companion object {
        private const val LISTING = "4200000001"
        private const val SINGLE_SHIPPING = "4200000007"
        private const val OUTBID = "You've been outbid"
        private const val NORTH = "Courier to the North Island"
        private const val SOUTH = "Courier to the South Island"

        /**
         * The server runs from before the first test to after the last, so recorded requests build
         * up across both tests, which is why bodies are filtered by listing.
         */
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
