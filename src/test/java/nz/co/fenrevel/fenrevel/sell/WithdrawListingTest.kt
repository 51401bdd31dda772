/*
 * Drives the app's selling screens end to end under Robolectric, against a local HTTP server held
 * by one SellStart that the companion object creates before the class runs and closes after it.
 * Each test reaches a listing through openFromSelling, which launches the main screen, signs in,
 * opens the account tab's list and swipes until the listing shows before tapping it. tapAction and
 * swipeUntil also bring rows into view by dispatching touch events rather than scrolling directly.
 * The tests then step through each flow's screens and check the recorded request lines and JSON
 * bodies. For refusal cases they wrap the MockWebServer's dispatcher for a while and restore it in
 * a finally block, so later requests are served as before.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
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
import org.robolectric.shadows.ShadowDialog

/**
 * A member's own listing, opened from My FenreVel's Selling, withdrawn through the withdraw screens; a sold one, opened
 * from Sold, has a courier booked from its summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WithdrawListingTest {

    /**
     * Opens the withdraw flow twice. The first opening is backed out of, to check for a cancelled
     * result. The second picks the unsold branch, types REASON and passes the confirm page. Going
     * back from confirm and forward again asks for the fees a second time, so the expected request
     * sequence holds two WithdrawFees posts before the one Withdraw post.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a listing from Selling is withdrawn as unsold, with its reason`() {
        // openFromSelling defaults to the Selling cell and waits for "Withdraw listing" on the
        // page, which is the label open() taps below.
        val main = openFromSelling(SELLING[0])
        // The summary, the page's first row, is as tall as its content, leaving the list's room to the rows below it.
        val actions = main.findViewById<View>(R.id.summary_vertical_actions_container)
        // Compares the actions container's bottom with its parent's height, so any extra space
        // below the actions in the summary row fails the check.
        assertEquals("the summary ends with its actions", actions.bottom, (actions.parent as View).height)
        // A local helper, so the withdraw screen is opened the same way both times.
        fun open(): ComponentActivity {
            tapText(main, "Withdraw listing")
            // nextStartedActivity removes the intent it returns, so the second open() sees only
            // the intent from its own tap.
            val withdraw = start.start<ComponentActivity>(shadowOf(start.app).nextStartedActivity)
            val soldOrNot = start.waitForTexts(withdraw) { it.containsAll(listOf(SELLING[0], "I sold it", "It didn't sell")) }
            println("Withdraw shows: $soldOrNot")
            assertTrue("the withdraw screen names the listing and its choices", soldOrNot.containsAll(listOf(SELLING[0], "I sold it", "It didn't sell")))
            return withdraw
        }
        // A device's Back on the first page leaves the flow, with no result.
        val left = open()
        // Back goes through the OnBackPressedDispatcher, the same route the system back gesture
        // takes, so any callbacks the flow registered receive it.
        left.onBackPressedDispatcher.onBackPressed()
        start.waitUntil { left.isFinishing }
        // RESULT_CANCELED is the result an activity reports when it finishes without calling
        // setResult.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        val withdraw = open()

        // Chooses the unsold branch. The reason field and Next are then looked up by id on the
        // same activity, because the flow's pages live in one window.
        start.click(withdraw.window.decorView, "It didn't sell")
        withdraw.findViewById<EditText>(R.id.withdrawal_reason_edittext).setText(REASON)
        withdraw.findViewById<View>(R.id.next_button).performClick()
        // The confirm page is recognised by FEE_NOTE, which the assertion below expects to come
        // from the server's fee response.
        val confirm = start.waitForTexts(withdraw) { FEE_NOTE in it }
        println("Confirm shows: $confirm")
        assertTrue("the confirm page shows the server's fee note and fee", confirm.containsAll(listOf(FEE_NOTE, "$2.50")))

        // A device's Back on the confirm page shows the page before it, the reason as typed; Next comes back, asking the fees again.
        withdraw.onBackPressedDispatcher.onBackPressed()
        // Destructures a Pair to fetch the pager and the Next button together. Both are reused in
        // the wait and tap below.
        val (pager, next) = withdraw.findViewById<ViewPager>(R.id.pager) to withdraw.findViewById<TextView>(R.id.next_button)
        // Page 1 is the reason page, and page 2 is the confirm page reached below. The button's
        // text is awaited as well, so the tap happens only after the label is back to plain Next.
        start.waitUntil { pager.currentItem == 1 && next.text == withdraw.getString(R.string.button_next) }
        assertFalse("the flow stays open", withdraw.isFinishing)
        assertEquals(REASON, withdraw.findViewById<EditText>(R.id.withdrawal_reason_edittext).text.toString())
        // This Next is tapped with a touch rather than performClick, unlike the first Next.
        tap(next)
        // Reaching page 2 again must send a second WithdrawFees post. Requiring exactly 2 catches
        // both a fee reused without asking and a duplicate request.
        start.waitUntil { pager.currentItem == 2 && start.server.requests.count { it.first == "POST /v1/Selling/WithdrawFees.json" } == 2 }

        // On the confirm page Next submits the withdrawal, and the flow is expected to finish.
        withdraw.findViewById<View>(R.id.next_button).performClick()
        start.waitUntil { withdraw.isFinishing }
        // The prefix "POST /v1/Selling/Withdraw" matches both WithdrawFees.json and Withdraw.json,
        // so one filter yields the whole ordered sequence asserted next.
        val sent = start.server.requests.filter { it.first.startsWith("POST /v1/Selling/Withdraw") }
        sent.forEach { println("Sent: $it") }
        assertEquals(listOf("POST /v1/Selling/WithdrawFees.json", "POST /v1/Selling/WithdrawFees.json", "POST /v1/Selling/Withdraw.json"), sent.map { it.first })
        // The pair's second value is the request body text. last() is the Withdraw post, given the
        // order just checked.
        val body = org.json.JSONObject(sent.last().second)
        println("Withdraw body: $body")
        // The same listing id that the edit form requests by path in the next test.
        assertEquals(4300000001L, body.getLong("ListingId"))
        assertEquals(REASON, body.getString("Reason"))
        // The result code is read from the shadow after the activity finishes, unlike the
        // cancelled result checked for the first opening.
        assertEquals("the caller learns the listing was withdrawn", 1407, shadowOf(withdraw).resultCode)
    }

    /**
     * Runs both actions from the same listing page in a loop. Each opened form is finished before
     * the next action is tapped.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a listing's Edit listing and Sell similar open the sell form with its details`() {
        val main = openFromSelling(SELLING[0])
        for (action in listOf("Summary edit listing", "Sell similar")) {
            tapAction(main, action)
            // peekNextStartedActivity does not remove the intent, so the following
            // nextStartedActivity returns the same one.
            start.waitUntil { shadowOf(start.app).peekNextStartedActivity() != null }
            val form = start.start<Activity>(shadowOf(start.app).nextStartedActivity)
            val shown = start.waitForTexts(form) { it.containsAll(listOf(SELLING[0], "Antiques & collectables")) }
            println("$action opens: $shown")
            assertTrue("$action opens the form with the listing's title and category", shown.containsAll(listOf(SELLING[0], "Antiques & collectables")))
            // Besides the texts, the form must have fetched the listing by its id.
            assertTrue("the form asks for the listing", "GET /v1/Selling/Listings/4300000001.json" in start.asked())
            form.finish()
        }
    }

    /**
     * Removes the leading bid once and checks the request body and the page's refetch. It then
     * swaps the dispatcher so that a second removal gets a 400 carrying REFUSAL, and expects that
     * text in some window.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the leading bid is removed from a listing's page, and a refused removal shows the server's reason`() {
        val main = openFromSelling(BID_ON)
        // The confirmation is recognised by the bidder's name showing in any window. The "Button
        // remove" text view is then taken from the last window listed and tapped once it has a
        // width.
        fun remove() {
            tapAction(main, "Remove leading bid")
            start.waitUntil { start.windows().any { "rimu_buyer" in start.texts(it).joinToString() } }
            val remove = start.windows().last().descendants().filterIsInstance<TextView>().first { it.text.toString() == "Button remove" }
            // A width above zero means layout has run. A tap before that would land on a zero-size
            // view.
            start.waitUntil { remove.width > 0 }
            tap(remove)
        }
        remove()
        // The page asks for the listing again and shows it anew.
        start.waitUntil { start.server.requests.count { it.first == "GET /v1/Listings/4300000006.json" } == 2 }
        start.waitForTexts(main)
        // single() fails if the removal was posted more than once.
        val sent = start.server.requests.single { it.first == "POST /v1/Selling/RemoveLeadingBid.json" }
        println("Sent: $sent")
        // The fields are read as strings, so the check also covers formatting such as "210.00" for
        // the bid amount.
        val body = org.json.JSONObject(sent.second)
        assertEquals("the listing, the leading bid and its bidder", "4300000006 210.00 4000301",
            "${body.getString("ListingId")} ${body.getString("BidAmount")} ${body.getString("BidderId")}")

        // The stand-in refuses the next removal.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        // Keeps the current dispatcher, so the wrapper can delegate to it and the finally block
        // can put it back.
        val served = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            // Every request still passes through the saved dispatcher. Only an exact
            // RemoveLeadingBid path has its response replaced, by a 400 whose ErrorDescription is
            // REFUSAL.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).let {
                if (request.path != "/v1/Selling/RemoveLeadingBid.json") it else MockResponse().setResponseCode(400).setBody("""{"ErrorDescription": "$REFUSAL"}""")
            }
        }
        // try/finally restores the dispatcher even when the wait fails, so later tests on the
        // shared server get normal responses.
        try {
            remove()
            start.waitUntil { start.windows().any { REFUSAL in start.texts(it) } }
        } finally { mock.dispatcher = served }
    }

    /**
     * Books a courier through pages 0 to 3 of the booking pager, going back once on page 1. It
     * hands the address picker's result back by hand, has the first booking refused, and expects
     * the second to open the courier details.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a sold listing's Book a courier books the courier the form collects from the pickup address chosen, showing its details or the server's refusal`() {
        // The sold listing sits under the Sold cell, and its page is awaited until "Book a
        // courier" shows.
        val main = openFromSelling(SOLD, R.id.soldCell, "Book a courier")
        tapAction(main, "Book a courier")
        start.waitUntil { shadowOf(start.app).peekNextStartedActivity() != null }
        val intent = shadowOf(start.app).nextStartedActivity
        // The booking opens in a host activity whose extras name the fragment class to attach. The
        // address list and courier details are identified the same way.
        assertEquals(PagedShippingFragment::class.java, intent.extras?.get("fragment_class_to_attach"))
        val booking = start.start<Activity>(intent)
        start.waitForTexts(booking) { "Courier bag" in it }
        // The helpers fetch the latest dialog on every call, because each step may show a new one.
        fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
        fun dialogTexts() = start.texts(dialog().window!!.decorView)
        // Takes the last visible text view with exactly that text.
        fun shown(text: String) = booking.window.decorView.descendants().filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }
        fun tapShown(text: String) {
            start.waitUntil { shown(text).width > 0 }
            tap(shown(text))
        }
        fun agree() {
            // Waits until the dialog is showing and its positive button is laid out, so the tap
            // lands on a sized button.
            start.waitUntil { dialog().isShowing && dialog().getButton(DialogInterface.BUTTON_POSITIVE).width > 0 }
            tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // Opens a picker by its field label and taps the row at index item in the dialog's list
        // view.
        fun choose(field: Int, item: Int) {
            tapShown(booking.getString(field))
            // childCount > item guards the getChildAt index. A missing list view gives null, which
            // == true turns into false.
            start.waitUntil { dialog().listView?.let { it.childCount > item && it.getChildAt(item).width > 0 } == true }
            tap(dialog().listView.getChildAt(item))
            // The list takes the tap once its pressed state has shown.
            start.waitUntil { !dialog().isShowing }
        }
        val pager = booking.findViewById<ViewPager>(R.id.pager)
        // The bitmap is sized once, from the pager's width and its root view's height at this
        // point.
        val frame = Canvas(Bitmap.createBitmap(pager.width, pager.rootView.height, Bitmap.Config.ARGB_8888))
        // The next page slides in frame by frame, as it is drawn.
        fun slidTo(page: Int) = start.waitUntil { pager.rootView.draw(frame); pager.currentItem == page && pager.scrollX == page * pager.width }
        fun next() {
            // Waits for the enabled state first, so a tap is never spent on a disabled button.
            start.waitUntil { shown(booking.getString(R.string.button_next)).isEnabled }
            tapShown(booking.getString(R.string.button_next))
        }
        // Chooses the second size and the first weight. The booking body is later checked for
        // specific packaging and weight option ids.
        choose(R.string.select_a_size, 1)
        choose(R.string.select_a_weight, 0)
        next()
        slidTo(1)
        start.waitForTexts(booking) { booking.getString(R.string.pickup_date_address_title) in it }
        // A device's Back on the second page shows the first; Next comes back.
        (booking as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Settling on page 0 shows that Back moved the pager instead of closing the booking.
        slidTo(0)
        assertFalse("the booking stays open", booking.isFinishing)
        next()
        slidTo(1)
        // The pickup's Change address lists the member's addresses; a finger on another closes the list, the booking shows it.
        tap(booking.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text == booking.getString(R.string.change_address) })
        // The address list is started from the booking activity, so it is read from the booking's
        // shadow rather than the application's.
        start.waitUntil { shadowOf(booking).peekNextStartedActivity()?.extras?.get("fragment_class_to_attach") == DeliverySelectFragment::class.java }
        val asked = shadowOf(booking).nextStartedActivity
        val list = start.start<Activity>(asked)
        val listed = start.waitForTexts(list) { it.containsAll(listOf("Aroha Ngata", WORKSHOP)) }
        assertTrue("the list shows the member's addresses: $listed", listed.containsAll(listOf("Aroha Ngata", WORKSHOP)))
        tap(list.window.decorView.descendants().filterIsInstance<TextView>().first { it.text == WORKSHOP })
        start.waitUntil { list.isFinishing }
        // Under Robolectric a started activity's result is not routed back on its own.
        // receiveResult hands the list's code and intent to the booking for the intent it started.
        shadowOf(booking).receiveResult(asked, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertTrue("the booking shows the pickup chosen", WORKSHOP in start.waitForTexts(booking) { WORKSHOP in it })
        // The typed "04 555 0199" is expected in the request as "045550199", so the spaces must be
        // dropped before sending.
        booking.window.decorView.descendants().filterIsInstance<EditText>().first { it.id == R.id.phone_number_edittext && it.isShown }.setText("04 555 0199")
        next()
        // Next on page 1 shows a dialog that must be agreed to before page 2 slides in.
        start.waitUntil { booking.getString(R.string.button_agree) in dialogTexts() }
        agree()
        slidTo(2)
        start.waitForTexts(booking) { COURIER in it }
        // Tapping the courier's name selects that quote on page 2.
        tapShown(COURIER)
        // The quote list marks the choice after its animation, and Next takes it once enabled.
        next()
        slidTo(3)
        val bookCourier = booking.getString(R.string.book_courier)
        println("Booking confirmation shows: ${start.waitForTexts(booking) { bookCourier in it }}")
        // Each booking attempt taps Book courier, then agrees to the confirm dialog.
        fun book() {
            tapShown(bookCourier)
            start.waitUntil { booking.getString(R.string.confirm_booking) in dialogTexts() }
            agree()
        }

        // The stand-in refuses the first booking.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        // Saved for delegation and restoration, as in the bid-removal test.
        val served = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            // Here the replacement is a JSON body with Success false and a Description, sent with
            // the default 200 status, unlike the 400 used for bid removal.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).let {
                if (request.path != BOOKINGS) it else MockResponse().setHeader("Content-Type", "application/json").setBody("""{"Success": false, "Description": "$COURIER_REFUSAL"}""")
            }
        }
        try {
            book()
            // The refusal text must appear in the latest dialog.
            start.waitUntil { COURIER_REFUSAL in dialogTexts() }
        } finally { mock.dispatcher = served }
        // generateSequence stops at the first null, so this drains every intent the application
        // has recorded. That also empties the queue, so the later peek sees only the successful
        // booking's intent.
        val started = generateSequence { shadowOf(start.app).nextStartedActivity }.map { it.extras?.get("fragment_class_to_attach") }.toList()
        assertFalse("no courier's details open on a refusal: $started", CourierDetailsFragment::class.java in started)
        // The OK button is found by its text in the dialog and tapped, so the dialog is gone
        // before the retry.
        val ok = dialog().window!!.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text == booking.getString(R.string.button_ok) }
        start.waitUntil { ok.width > 0 }
        tap(ok)
        start.waitUntil { !ok.isShown }

        // The second booking goes through the restored dispatcher.
        book()
        start.waitUntil { shadowOf(start.app).peekNextStartedActivity() != null }
        // last() picks the second booking post, the one that succeeded.
        val sent = start.server.requests.filter { it.first == "POST $BOOKINGS" }.map { it.second }.last()
        println("Booking sent: $sent")
        // These are substrings of the raw JSON text, so each key must be serialised with no space
        // after its colon.
        listOf("\"OriginAddressId\":32", "\"PackagingTypeOptionId\":102", "\"WeightOptionId\":2", "\"PurchaseIds\":[7700002]",
            "\"OriginContactPhone\":\"045550199\"", "\"CarrierId\":7", "\"Address1\":\"8 Harbour View Road\"", "\"HasAgreedWithTerms\":true"
        ).forEach { assertTrue("the booking sends $it", it in sent) }
        // This is the intent the wait above saw arrive.
        val details = shadowOf(start.app).nextStartedActivity
        assertEquals(CourierDetailsFragment::class.java, details.extras?.get("fragment_class_to_attach"))
        val courier = start.start<Activity>(details)
        val shown = start.waitForTexts(courier) { it.containsAll(COURIER_DETAILS) }
        println("Courier details show: $shown")
        assertTrue("the courier's details show the carrier, reference, pickup date, both addresses and the total: $shown",
            shown.containsAll(COURIER_DETAILS))
        // A null latest dialog makes ?.isShowing == true false, so the check also passes when no
        // dialog was ever shown.
        assertFalse("no error shows", ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /**
     * Enables the quick relist sheet, opens it, then restores the page, and expects Continue to
     * relist the listing and open the relisted one.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an unsold listing's quick relist, its payments note restored with the page, relists it on Continue`() {
        // commit() writes the override synchronously, so it is stored before the main screen
        // launches.
        start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString("spo_quick_relist_modal_enabled", "true").commit()
        val main = openFromSelling(KORU_UNSOLD, R.id.unsoldCell, RELIST)
        tapAction(main, RELIST)
        start.waitUntil { start.windows().any { QUICK_RELIST in start.texts(it) } }
        // The tap goes to the last window whose texts include QUICK_RELIST.
        start.tapNode(start.windows().last { QUICK_RELIST in start.texts(it) }, QUICK_RELIST)
        start.waitUntil { start.windows().any { CONTINUE in start.texts(it) } }

        // The app's process is ended in the background; the member comes back to the page and its sheets.
        start.restore(main)
        // After restore, the sheet with Continue must show again before it can be tapped.
        start.waitUntil { start.windows().any { CONTINUE in start.texts(it) } }
        start.tapNode(start.windows().last { CONTINUE in start.texts(it) }, CONTINUE)
        start.waitUntil { shadowOf(start.app).peekNextStartedActivity() != null }
        val opened = shadowOf(start.app).nextStartedActivity
        println("Continue opens: $opened ${opened.extras}")
        // Relisting is a GraphQL post, recognised by the RelistListingWithoutEdits operation name
        // in its body.
        assertTrue("the listing relisted", start.server.requests.any { it.first == "POST /graphql" && "RelistListingWithoutEdits" in it.second })
        // listingId is read as a string extra.
        assertEquals("the relisted listing opens", "4300000009", opened.extras?.getString("listingId"))
    }

    /**
     * Opens the relist form, continues to the fee summary, and turns on donating the difference,
     * which opens the charities sheet. It then checks that the restored form shows its promotions
     * again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an unsold listing's relist form, restored with its charities sheet open, shows its promotions again`() {
        val main = openFromSelling(KORU_UNSOLD, R.id.unsoldCell, RELIST)
        tapAction(main, RELIST)
        start.waitUntil { start.windows().any { EDIT_TO_RELIST in start.texts(it) } }
        start.tapNode(start.windows().last { EDIT_TO_RELIST in start.texts(it) }, EDIT_TO_RELIST)
        val form = start.start<Activity>(shadowOf(start.app).nextStartedActivity)
        start.waitForTexts(form) { KORU_UNSOLD in it && "Button continue" in it }
        val rows = form.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        // Scrolls the form's first RecyclerView to its last item and idles, so "Button continue"
        // is laid out before the click.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1); start.idle()
        start.click(form.window.decorView, "Button continue")
        start.waitUntil { "Fee summary" in start.texts(form.window.decorView) }
        // Donating the difference, turned on with no charity chosen, opens the category's charities.
        val promotions = form.window.decorView.descendants().filterIsInstance<RecyclerView>().last()
        // Scrolls to each position in turn and returns the first row whose texts include DONATE.
        // firstNotNullOf throws if no row has it.
        val toggle = (0 until promotions.adapter!!.itemCount).firstNotNullOf { i ->
            promotions.scrollToPosition(i); start.idle()
            // findViewByPosition is null for rows that are not laid out. takeIf gives null for
            // rows without DONATE.
            promotions.layoutManager!!.findViewByPosition(i)?.takeIf { DONATE in start.texts(it) }
        }
        start.click(toggle, DONATE)
        // The charities sheet is recognised by one charity's name showing in any window.
        start.waitUntil { start.windows().any { "Kiwi Forest Trust" in start.texts(it) } }

        // The app's process is ended in the background; the member comes back to the form and its sheet.
        val restored = start.restore(form)
        // The texts are awaited on the activity that restore returns, not on the original form.
        val shown = start.waitForTexts(restored) { it.containsAll(listOf("Feature", DONATE)) }
        println("The restored form shows: $shown")
        assertTrue("the promotions show again", shown.containsAll(listOf("Feature", DONATE)))
    }

    /**
     * Turns on the Koru listing page through a preference override, then expects the offer's
     * withdraw dialog to show exactly its title, message and two buttons.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an unsold Koru listing's withdraw of the seller's fixed price offer asks to confirm, saying what withdrawing does`() {
        // Koru listings open on the Koru listing page, whose summary shows the offer the seller made to the bidders.
        start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString("DO_NOT_ENABLE_enable_koru_native_ldp", "true").commit()
        val main = openFromSelling(KORU_OFFERED, R.id.unsoldCell, WITHDRAW_OFFER)
        // The tap is made by the node's text on the listing page.
        start.tapNode(main.window.decorView, WITHDRAW_OFFER)
        start.waitUntil { start.windows().any { WITHDRAW_OFFER_TITLE in start.texts(it) } }
        val dialog = start.texts(start.windows().last { WITHDRAW_OFFER_TITLE in start.texts(it) })
        println("Withdraw offer asks: $dialog")
        // List equality checks the texts' order and fails on any extra text in that window.
        assertEquals("the dialog explains what withdrawing does, under its title", listOf(WITHDRAW_OFFER_TITLE, "Seller fpo withdraw dialog message", "Button confirm", "Button cancel"), dialog)
    }

    /** My FenreVel's Selling (or the list [cell] opens), then the member's listing [title]: its page, on the main screen. */
    private fun openFromSelling(title: String, cell: Int = R.id.sellingCell, action: String = "Withdraw listing"): Activity {
        // Going online and launching the main intent comes before signing in, which needs the
        // launched main screen.
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_MAIN))
        // Of the activities the launch started, the main screen is the one whose component class
        // equals SellStart.MAIN_SCREEN.
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        start.signIn()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // Setting selectedItemId selects the tab at MY_FENREVEL_TAB on the bottom bar, as a tap on
        // that item would.
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        // ?.isShown == true stays false while the cell is absent.
        start.waitUntil { main.findViewById<View>(cell)?.isShown == true }
        // The row's tap lands on its content, as the cell sets it.
        main.findViewById<View>(cell).findViewById<View>(R.id.contentLayout).performClick()
        // The list is a Compose list under the shared navigation wrapper; a finger brings a row below its end up.
        start.waitForTexts(main) { texts -> texts.any { it.startsWith("Bid count") } || title in texts }
        // The first visible ComposeView is taken as the list to swipe.
        val list = main.window.decorView.descendants().filterIsInstance<ComposeView>().first { it.isShown }
        // Up to six swipes, after which swipeUntil's assertion fails.
        swipeUntil(list) { title in start.texts(main.window.decorView) }
        println("Selling shows: ${start.texts(main.window.decorView)}")

        start.click(main.window.decorView, title)
        // The page counts as open once the caller's action label shows. The default "Withdraw
        // listing" suits the member's own listings under Selling.
        val page = start.waitForTexts(main) { action in it }
        println("The listing page shows: $page")
        return main
    }

    /** The summary's action [text] brought above the tab bar with a finger, then tapped with a finger. */
    private fun tapAction(main: Activity, text: String) {
        // Looks the label up anew on every call, since the page can replace its views.
        fun label() = main.window.decorView.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        start.waitUntil { label() != null }
        // Walks up from the label, itself included, to the nearest clickable view. That row is
        // what receives the tap.
        val row = generateSequence<View>(label()) { it.parent as? View }.first { it.isClickable }
        // The nearest RecyclerView above that row is the view the swipes go to.
        val page = generateSequence(row) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        val tabs = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // A local extension giving a view's top edge in window coordinates.
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        // Done once the row's bottom is at or above the tab bar's top. For example, a row at y
        // 1500 and 200 tall ends at 1700, past tabs at 1650, so another swipe is needed.
        swipeUntil(page) { row.top() + row.height <= tabs.top() }
        tap(row)
    }

    /** A finger's swipes up the middle of [view], a third of its height each, until [done] holds. */
    private fun swipeUntil(view: View, done: () -> Boolean) {
        // Checks done() before each of at most six swipes.
        repeat(6) {
            if (done()) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // x is the view's horizontal centre, y starts at 70% of its height, and the swipe
            // covers a third of that height. For example, a view 900 tall at window y 100 starts
            // at 730, moves to 580, then to 430.
            val (x, y, by) = Triple(at[0] + view.width / 2f, at[1] + view.height * 0.7f, view.height / 3f)
            val down = SystemClock.uptimeMillis()
            // Held still at the end, so the list stops where the finger leaves it.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
                .forEachIndexed { i, (action, dy) ->
                    val event = MotionEvent.obtain(down, down + 300L * i, action, x, y - dy, 0)
                    // Sent to the root view, so ordinary touch routing finds the list under the
                    // finger.
                    view.rootView.dispatchTouchEvent(event)
                    // Each event is recycled right after dispatch, since obtain() took it from the
                    // pool.
                    event.recycle()
                    // Idling after each event lets the main looper run the scroll before the next
                    // event. Events are stamped 300 ms apart, from 0 to 1200 ms after the down.
                    start.idle()
                }
        }
        // done() is checked once more, since the loop checks only before each swipe.
        assertTrue("brought on screen by a finger", done())
    }

    companion object {
        /**
         * An index into the bottom navigation menu, not a menu id.
         */
        private const val MY_FENREVEL_TAB = 3
        /**
         * Only the first title is used in these tests.
         */
        private val SELLING = listOf("Totara garden bench", "Brass ship's lantern")
        private const val BID_ON = "Kauri writing desk"
        private const val KORU_UNSOLD = "Rimu bedside cabinet"
        private const val KORU_OFFERED = "Matai hall stand"
        private const val WITHDRAW_OFFER = "Seller fpo withdraw"
        private const val WITHDRAW_OFFER_TITLE = "Seller fpo withdraw dialog title"
        private const val RELIST = "Summary relist item"
        private const val QUICK_RELIST = "Summary quick relist"
        private const val CONTINUE = "Quick relist continue"
        private const val EDIT_TO_RELIST = "Summary edit to relist"
        private const val DONATE = "Title donate difference"
        private const val SOLD = "Kauri bookcase"
        private const val COURIER = "Kiwi Couriers"
        private const val WORKSHOP = "Aroha's workshop"
        private const val BOOKINGS = "/v1/FenreVelShipping/Bookings.json"
        private const val COURIER_REFUSAL = "The courier can't pick up from this address."
        /**
         * Each address is a single string with line breaks, so it must match one text exactly.
         */
        private val COURIER_DETAILS = listOf(COURIER, "KC-880001", "31 December 2030", "\$12.50",
            "$WORKSHOP\n40 Cuba Street\nTe Aro\nWellington 6011\nNew Zealand", "Mere Tane\n8 Harbour View Road\nNorthland\nWellington 6012\nNew Zealand")
        private const val REFUSAL = "The leading bid can't be removed in the auction's last hour."
        private const val REASON = "Sold it to a neighbour"
        private const val FEE_NOTE = "Withdrawing this listing costs a withdrawal fee."
        /**
         * Assigned in startServer, and used by every test and helper.
         */
        private lateinit var start: SellStart
        /**
         * Holds the java.vm.name value that startServer replaces.
         */
        private var vmName: String? = null

        // Retrofit hands its callbacks to the main thread on Android, as the app's screens expect.
        @BeforeClass @JvmStatic fun startServer() { vmName = System.setProperty("java.vm.name", "Dalvik"); start = SellStart("sell") }
        /**
         * Runs once after the class. It closes SellStart, then puts back the java.vm.name value
         * saved at start.
         */
        @AfterClass @JvmStatic fun stopServer() { start.close(); System.setProperty("java.vm.name", vmName!!) }
    }
}
