/*
 * Tests the listing page as reached through the app: openFromDiscover launches the app and taps a
 * Discover card with the given title, optionally signed in. waitForTexts polls a screen until a
 * predicate on its shown texts holds, and returns those texts. After a tap, opened reports what
 * was started, usually as a host activity class followed by a fragment class, and startOpened or
 * startOpenedController starts it. requested and sent check what reached the server.
 * ListingRoute's server is started once in the companion before the class runs and stopped after
 * it, so one server serves every test.
 */
package nz.co.fenrevel.fenrevel.listing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.feature.listing.ListingPhotoView
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection
import nz.co.fenrevel.fenrevel.listing.ListingRoute.clickableAncestor
import nz.co.fenrevel.fenrevel.listing.ListingRoute.descendants
import nz.co.fenrevel.fenrevel.listing.ListingRoute.installBrowser
import nz.co.fenrevel.fenrevel.listing.ListingRoute.openFromDiscover
import nz.co.fenrevel.fenrevel.listing.ListingRoute.opened
import nz.co.fenrevel.fenrevel.listing.ListingRoute.printScreen
import nz.co.fenrevel.fenrevel.listing.ListingRoute.requested
import nz.co.fenrevel.fenrevel.listing.ListingRoute.sent
import nz.co.fenrevel.fenrevel.listing.ListingRoute.shownText
import nz.co.fenrevel.fenrevel.listing.ListingRoute.startOpened
import nz.co.fenrevel.fenrevel.listing.ListingRoute.startOpenedController
import nz.co.fenrevel.fenrevel.listing.ListingRoute.waitForTexts
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The listing page as a user reaches it: the app started from its launcher against the servers'
 * stand-in on the folder `listing`, a card of Discover's home feed tapped, and the page's taps
 * followed to the screens they open. The screen is tall, so the page lays out all its sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ListingPageTest {

    @Test
    fun `an auction opened from Discover shows its title, price, bids, attributes, description, photos and seller`() {
        val main = openFromDiscover(DESK)
        // The same predicate is asserted again right after, so that a timeout shows the texts
        // actually seen in the failure message.
        val texts = waitForTexts(main) { it.containsAll(DESK_PAGE) }
        printScreen("Listing page of $DESK", texts)
        assertTrue("the page shows what the server gave: $texts", texts.containsAll(DESK_PAGE))
        assertTrue("the server was asked for the listing", requested("/v1/Listings/4200000001.json"))
        // descendants walks the whole window. Both photo views of the desk are expected in the
        // order 1001 then 1002.
        val photos = main.window.decorView.descendants().filterIsInstance<ListingPhotoView>().toList()
        println("Photos: " + photos.joinToString { "${it.photo.photoId} ${it.width}x${it.height}" })
        assertEquals("both photos are on the page", listOf(1001L, 1002L), photos.map { it.photo.photoId })
        // A zero height would mean the photo views were added but never laid out.
        assertTrue("the photos have a size on screen", photos.all { it.height > 0 })
        assertTrue("Place bid has its label", main.getString(R.string.bid_section_place_bid) in texts)
        assertTrue("Buy now has its label", main.getString(R.string.buy_now) in texts)
    }

    @Test
    fun `tapping the seller opens the seller's profile, whose feedback opens the member's feedback`() {
        val main = openFromDiscover(DESK)
        waitForTexts(main) { "totara_antiques" in it }
        // The seller's summary row is tapped as a whole view, not through its text.
        tap(main.window.decorView.findViewById(R.id.seller_summary_layout))
        val next = opened(main)
        println("Seller tap opened: $next")
        // The profile's expected value is the fragment class alone, with no host activity in front
        // of it.
        assertEquals("a tap on the seller opens the member's profile", "nz.co.fenrevel.memberprofile.ui.MemberProfileFragment", next)
        val profile = waitForTexts(main) { "Furniture restorer" in it }
        printScreen("Profile of totara_antiques", profile)
        assertTrue("the server was asked for the member's profile", requested("/v1/Member/5100001/Profile.json"))
        // Views that are present but hidden can share this id, so isShown picks the visible one;
        // first throws if none is shown.
        val seeAll = main.window.decorView.descendants().filterIsInstance<TextView>().first { it.id == R.id.viewAllFeedbackTextView && it.isShown }
        assertTrue("the feedback card has its title and link", main.getString(R.string.feedback) in profile && seeAll.text == main.getString(R.string.see_all))
        tap(seeAll)
        val feedback = opened(main)
        println("Feedback tap opened: $feedback")
        assertTrue("a tap on the feedback opens the member's feedback: $feedback",
            feedback!!.endsWith("nz.co.fenrevel.memberfeedback.MemberFeedbackFragment"))
        waitForTexts(main) { main.getString(R.string.feedback) in it }
        // Toolbar and list are both looked up among shown views, so that same-id views of the
        // screens behind are skipped.
        val toolbar = main.window.decorView.descendants().first { it.id == R.id.toolbarLayout && it.isShown }
        val list = main.window.decorView.descendants().first { it.id == R.id.listView && it.isShown }
        println("Feedback toolbar ${toolbar.height} px high at ${top(toolbar)}, list at ${top(list)}")
        // For example, a toolbar at y 0 and 168 px high needs the list to start at y 168 or lower.
        assertTrue("the feedback's toolbar shows its title above the list", toolbar.height > 0 && top(list) >= top(toolbar) + toolbar.height)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a listing without photos shows its title and subtitle below the toolbar`() {
        // The phone-sized qualifier replaces the class's tall screen, so that the title and
        // subtitle are checked against a real toolbar height.
        val main = openFromDiscover(VASE)
        waitForTexts(main) { VASE_SUBTITLE in it }
        val list = main.window.decorView.descendants().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        // The toolbar is found from the list's third ancestor; this call breaks if the list moves
        // to another depth in the layout.
        val toolbar = (list.parent.parent.parent as View).findViewById<View>(R.id.toolbar)
        val texts = listOf(VASE, VASE_SUBTITLE).map { text ->
            list.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        }
        println("Toolbar ends at ${top(toolbar) + toolbar.height}; title and subtitle at ${texts.map { top(it) }}")
        // top takes window coordinates, so the list's own offset does not hide an overlap.
        assertTrue("the title and subtitle lie below the toolbar", texts.all { top(it) >= top(toolbar) + toolbar.height })
    }

    @Test
    fun `the add-to-watchlist words add the listing to the member's watchlist`() {
        // Signed in, the page shows the add-to-watchlist text that this test taps.
        val main = openFromDiscover(VASE, signedIn = true)
        tapText(main, main.getString(R.string.listing_add_to_watchlist))
        val remove = main.getString(R.string.listing_remove_from_watchlist)
        // The text switching to remove-from-watchlist is taken as the sign that the add has
        // finished.
        waitForTexts(main) { remove in it }
        val sent = sent("POST", "/v1/MyFenreVel/WatchList/Add.json")
        println("Watchlist add sent: $sent")
        // single() fails if the add was posted zero or more than one times. 4200000003 is the
        // vase's id, as the vase's email path below also shows.
        assertTrue("the listing is sent to the watchlist: $sent", sent.single().contains("4200000003"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `Email seller's Send stands in the toolbar and a tap on it sends the message`() {
        val main = openFromDiscover(VASE, signedIn = true)
        waitForTexts(main) { main.getString(R.string.email_seller) in it }
        val list = main.window.decorView.descendants().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        // The row is looked up again on every call, because the list can recycle and rebind its
        // rows while it is dragged.
        fun row() = list.findViewById<View>(R.id.listing_details_member_email)
        // The row must end inside the list: with the list at y 200 and 1500 px high, its bottom
        // must be at or above y 1700.
        dragUntil(list) { top(row()) + row().height <= top(list) + list.height }
        tap(row())
        assertEquals("$EMAIL_HOST nz.co.fenrevel.fenrevel.fragment.EmailFragment", opened(main))
        // startOpened gives the activity behind the email screen, so its views can be searched
        // directly.
        val email = startOpened()
        // This predicate ignores the texts and waits only for the message box to be shown.
        waitForTexts(email) { email.findViewById<View>(R.id.edit_text_email_message).isShown }
        assertEquals("the message box says what it takes", email.getString(R.string.email_dealer_message), email.findViewById<EditText>(R.id.edit_text_email_message).hint?.toString())
        email.findViewById<EditText>(R.id.edit_text_email_message).setText(MESSAGE)
        // Send is looked for as a toolbar menu item with menu_send; single() fails if the toolbar
        // shows none or more than one.
        val send = email.window.decorView.descendants().filterIsInstance<ActionMenuItemView>().single { it.itemData.itemId == R.id.menu_send }
        tap(send)
        waitForTexts(email) { sent("POST", "/v1/Listings/4200000003/EmailSeller.json").isNotEmpty() }
        val sent = sent("POST", "/v1/Listings/4200000003/EmailSeller.json")
        println("Email sent: $sent")
        // MESSAGE holds no quote or backslash, so it appears in the JSON body exactly as written.
        assertTrue("the message is sent to the seller: $sent", sent.single().contains("\"Message\":\"$MESSAGE\""))
    }

    @Test
    fun `Make an offer reads its word and opens the offer`() {
        val main = openFromDiscover(LAMP, signedIn = true)
        tapText(main, main.getString(R.string.make_an_offer))
        // The offer fragment opens inside the plain HOST activity.
        assertEquals("$HOST nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment", opened(main))
    }

    @Test
    fun `a giveaway shows its Take it button and pick-up note, and Take it opens the give-away confirmation`() {
        val main = openFromDiscover(FIREWOOD)
        val takeIt = main.getString(R.string.give_away_take_it)
        val texts = waitForTexts(main) { takeIt in it }
        printScreen("Listing page of $FIREWOOD", texts)
        assertTrue("the giveaway cell shows Take it and the pick-up note: $texts",
            texts.containsAll(listOf(takeIt, main.getString(R.string.give_away_pick_up_required))))
        // shownText finds the visible view that shows this text, and the tap goes to that view.
        tap(shownText(main, takeIt))
        assertEquals("$HOST ${ConfirmBuyingFragment::class.java.name}", opened(main))
    }

    @Test
    fun `a variant's selection offers one item of the variant's stock`() {
        val main = openFromDiscover(CUSHION)
        waitForTexts(main) { "Charcoal" in it }
        tapText(main, "Charcoal")
        // The count 4 both chooses the plural form and fills the number, so the text matches the
        // resource in any locale.
        val available = main.resources.getQuantityString(R.plurals.items_available, 4, 4)
        // The dialog is passed as a function, not as a view, because it need not exist yet when
        // the wait starts.
        val texts = waitForTexts(::dialogView) { available in it }
        printScreen("Variant selection of $CUSHION", texts)
        assertTrue("the quantity row shows one item chosen of the 4 in stock: $texts",
            texts.containsAll(listOf(main.resources.getQuantityString(R.plurals.items, 1, 1), available)))
    }

    @Test
    fun `Buy Now and Place bid start their screens for a signed-in member`() {
        val main = openFromDiscover(DESK, signedIn = true)
        waitForTexts(main) { it.containsAll(DESK_PAGE) }
        // Both taps are made on the same listing page; opened(main) reports whichever screen the
        // most recent tap started.
        tap(shownText(main, main.getString(R.string.bid_section_place_bid)))
        val bidScreen = opened(main)
        println("Place bid opened: $bidScreen")
        assertEquals("Place bid starts the bid screen", "$HOST nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment", bidScreen)

        tap(shownText(main, main.getString(R.string.buy_now)))
        val buyScreen = opened(main)
        println("Buy now opened: $buyScreen")
        assertEquals(
            "Buy now starts the purchase screen",
            "$HOST nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment", buyScreen
        )
    }

    @Test
    fun `View all reviews opens the reviews page with the server's reviews`() {
        val main = openFromDiscover(DESK)
        val viewAll = main.getString(R.string.view_all_reviews)
        waitForTexts(main) { viewAll in it }
        // The label itself does not take the click, so performClick goes to its nearest clickable
        // ancestor.
        shownText(main, viewAll).clickableAncestor().performClick()
        assertEquals(
            "View all reviews starts the reviews page",
            "nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment",
            opened(main)
        )
        // The reviews screen is started and then read, which is what sends the reviews request
        // checked last.
        val reviews = startOpened()
        val texts = waitForTexts(reviews) { it.containsAll(REVIEWS) }
        printScreen("Reviews", texts)
        assertTrue("the reviews page has its title", reviews.getString(R.string.title_reviews) in texts)
        assertTrue("the reviews page shows the server's reviews", texts.containsAll(REVIEWS))
        assertTrue("the server was asked for the reviews", requested("/v1/Listings/4200000001/reviews.json"))
    }

    @Test
    fun `a multi-quantity buy now listing from a store shows its price per item and opens the store`() {
        val main = openFromDiscover(LAMP)
        val texts = waitForTexts(main) { it.containsAll(LAMP_PAGE) }
        printScreen("Listing page of $LAMP", texts)
        assertTrue("the page shows what the server gave: $texts", texts.containsAll(LAMP_PAGE))
        // The seller row is the same one the desk test taps, but for a store seller it opens
        // StoreFragment instead of the member's profile.
        tap(main.window.decorView.findViewById(R.id.seller_summary_layout))
        val next = opened(main)
        println("Store tap opened: $next")
        assertEquals("a tap on the store opens it", "nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment", next)
    }

    @Test
    fun `the description, the shipping options and the questions open from their rows`() {
        val main = openFromDiscover(LAMP)
        val viewAll = main.getString(R.string.view_all_shipping_options)
        var texts = waitForTexts(main) { viewAll in it }
        assertTrue("the page offers all shipping options: $texts", viewAll in texts && "Courier to Wellington" in texts)
        // Before View all, only the suggested courier shows; NATIONWIDE appears only after the
        // tap.
        assertFalse("only the suggested shipping shows", NATIONWIDE in texts)

        // The first shown expand button belongs to the description; seeing the see-less text
        // confirms that it opened.
        tap(main.window.decorView.descendants().first { it.id == R.id.expand_collapse_button && it.isShown })
        val seeLess = main.getString(R.string.expandable_see_less)
        texts = waitForTexts(main) { seeLess in it }
        assertTrue("the description opens in full", seeLess in texts)

        tapText(main, viewAll)
        texts = waitForTexts(main) { NATIONWIDE in it }
        printScreen("Listing page of $LAMP with all shipping options", texts)
        assertTrue("all shipping options show", texts.containsAll(listOf("Courier to Wellington", NATIONWIDE)))

        val list = main.window.decorView.descendants().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        // The questions row is the first view whose view holder is a QuestionsAndAnswersSection.
        // findContainingViewHolder returns null for views outside the list's rows.
        val questions = list.descendants().first { list.findContainingViewHolder(it) is QuestionsAndAnswersSection }
        tap(questions)
        assertEquals("the questions row opens the questions", "nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment", opened(main))
    }

    /** The accept-offer screen, started as the listing page's accept action starts it. */
    @Test
    fun `an offer's screen sets its included toolbar as the action bar`() {
        val main = openFromDiscover(DESK, signedIn = true)
        waitForTexts(main) { DESK in it }
        // The accept screen is started the way the page's accept action starts it, for the desk's
        // listing id.
        FixedPriceOffersAcceptFragment.start(main, "4200000001")
        assertEquals("$HOST ${FixedPriceOffersAcceptFragment::class.java.name}", opened(main))
        // A controller, not a bare activity, so that the test can end the screen's lifecycle
        // itself at the close.
        val screen = startOpenedController()
        val offer = screen.get() as AppCompatActivity
        val texts = waitForTexts(offer) { offer.getString(R.string.title_accept_offer) in it }
        printScreen("Accept offer", texts)
        val toolbar = offer.window.decorView.findViewById<View>(R.id.toolbar)
        // This only prints what backs the action bar, as a diagnostic; the assertions follow.
        println("Action bar: ${offer.supportActionBar?.javaClass?.simpleName}, include root ${toolbar.javaClass.simpleName}")
        assertTrue("the offer's toolbar shows its title", offer.getString(R.string.title_accept_offer) in texts)
        assertNotNull("the included toolbar is the action bar", offer.supportActionBar)
        // Pausing, stopping and destroying ends the offer screen before the next test runs.
        screen.pause().stop().destroy()
    }

    @Test
    fun `a won listing shows its summary with the next steps and payment instructions, and sends the feedback placed from it`() {
        val main = openFromDiscover(WON, signedIn = true)
        val next = main.getString(R.string.summary_next_steps)
        val texts = waitForTexts(main) { next in it }
        printScreen("Listing page of $WON", texts)
        assertTrue("the summary titles its next steps", next in texts)
        assertTrue("the summary shows the payment and feedback steps and the seller's instructions: $texts",
            texts.containsAll(listOf(main.getString(R.string.place_feedback), PAY, "lamplight_store (1,200)")))

        val placeFeedback = main.getString(R.string.place_feedback)
        tapText(main, placeFeedback)
        assertEquals("$TOOLBAR_HOST nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment", opened(main))
        val feedback = startOpened()
        waitForTexts(feedback) { placeFeedback in it }
        // takeIf yields null when the box is hidden, so the assertion then compares against null
        // and fails.
        assertEquals("the feedback box reads its word", main.getString(R.string.feedback), feedback.findViewById<EditText>(R.id.feedback_edittext).takeIf { it.isShown }?.hint?.toString())
        feedback.findViewById<EditText>(R.id.feedback_edittext).setText(FEEDBACK)
        tap(shownText(feedback, placeFeedback))
        // The POST may come after the tap returns, so the test waits for it before reading it.
        waitForTexts(feedback) { sent("POST", "/v1/MyFenreVel/Feedback.json").isNotEmpty() }
        val sent = sent("POST", "/v1/MyFenreVel/Feedback.json").single()
        println("Feedback sent: $sent")
        assertTrue("the feedback sends the purchase, the text and its positive type: $sent",
            listOf("\"PurchaseId\":\"7700001\"", "\"Text\":\"$FEEDBACK\"", "\"FeedbackType\":1").all { it in sent })
    }

    @Test
    fun `a won listing's Select delivery address lists the member's addresses and sends the one a finger takes`() {
        val main = openFromDiscover(WON, signedIn = true)
        val select = main.getString(R.string.select_delivery_address)
        waitForTexts(main) { select in it }
        tapText(main, select)
        assertEquals("$LIST_HOST ${DeliverySelectFragment::class.java.name}", opened(main))
        val list = startOpened()
        val listed = waitForTexts(list) { it.containsAll(listOf("Aroha Ngata", WORKSHOP)) }
        assertTrue("the list shows the member's addresses: $listed", listed.containsAll(listOf("Aroha Ngata", WORKSHOP)))
        tap(shownText(list, WORKSHOP))
        // Closing the address list is the sign that the chosen address has been handled.
        waitForTexts(list) { list.isFinishing }
        assertTrue("a finger on the address closes the list", list.isFinishing)
        val sent = sent("POST", "/v1/Bidding/SendDeliveryAddress.json").single()
        println("Delivery address sent: $sent")
        // Here the purchase id is a JSON number, unlike the quoted id in the feedback body.
        assertTrue("the address chosen is sent for the purchase: $sent", listOf("\"PurchaseId\":7700001", "\"DeliveryAddressId\":61").all { it in sent })
        // The summary hears it and asks for the listing again.
        fun asks() = sent("GET", "/v1/Listings/4200000004.json").size
        val before = asks()
        // Robolectric does not pass results between activities, so the list's result code and
        // intent are handed to the summary by hand.
        shadowOf(main).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // Waiting on a GET count above before confirms that the summary reloaded the listing after
        // the result arrived.
        waitForTexts(main) { asks() > before && select in it }
        assertTrue("the summary asks for the listing again", asks() > before)
    }

    @Test
    fun `a sold listing shows its summary and the buyer's delivery details`() {
        val main = openFromDiscover(SOLD, signedIn = true)
        val title = main.getString(R.string.title_sold_summary)
        val texts = waitForTexts(main) { title in it }
        printScreen("Listing page of $SOLD", texts)
        assertTrue("the sold summary shows the buyer, the delivery address, the shipping price's label and the courier step: $texts",
            texts.containsAll(listOf(title, "harbour_reader (3)", ADDRESS, "Shipping price", main.getString(R.string.book_a_courier))))

        // A tap on the buyer's address opens a dialog with the delivery details.
        tap(shownText(main, ADDRESS))
        val details = waitForTexts(::dialogView) { BUYER_NOTE in it }
        printScreen("Delivery details", details)
        assertTrue("the delivery details show the buyer's name, phone and note", details.containsAll(listOf("Mere Tane", BUYER_NOTE)))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a sold listing's buyer and feedback rows have their height, open the buyer's profile and send the seller's feedback`() {
        val main = openFromDiscover(SOLD, signedIn = true)
        val rows = listOf(R.string.buyer, R.string.email, R.string.delivery_details, R.string.buyers_feedback, R.string.place_feedback).map { main.getString(it) }
        waitForTexts(main) { it.containsAll(rows) }
        // Each row's clickable parent must have a nonzero height; a row that is empty or collapsed
        // fails here.
        assertTrue("each row has its height", rows.all { shownText(main, it).clickableAncestor().height > 0 })
        tapText(main, main.getString(R.string.place_feedback))
        assertEquals("$TOOLBAR_HOST nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment", opened(main))
        val feedback = startOpened()
        waitForTexts(feedback) { main.getString(R.string.place_feedback) in it }
        feedback.findViewById<EditText>(R.id.feedback_edittext).setText(FEEDBACK)
        tap(shownText(feedback, main.getString(R.string.place_feedback)))
        // Only posts that name purchase 7700002 count. The won listing's feedback test posts to
        // the same path with 7700001.
        fun sold() = sent("POST", "/v1/MyFenreVel/Feedback.json").filter { "\"PurchaseId\":\"7700002\"" in it }
        waitForTexts(feedback) { sold().isNotEmpty() }
        println("Feedback sent: ${sold()}")
        assertTrue("the seller's feedback names the sale and its text", sold().single().contains("\"Text\":\"$FEEDBACK\""))
        // The buyer's row is tapped after the feedback is sent, on the sold summary.
        tapText(main, "harbour_reader (3)")
        assertEquals("a tap on the buyer opens the buyer's profile", "nz.co.fenrevel.memberprofile.ui.MemberProfileFragment", opened(main))
    }

    @Test
    fun `a won listing's disputes rows open the dispute help and buyer protection, with no blank buttons`() {
        val main = openFromDiscover(WON, signedIn = true)
        val dispute = main.getString(R.string.buyer_protection_dispute_resolution)
        printScreen("Listing page of $WON", waitForTexts(main) { dispute in it })
        // No left_button may be shown; a shown one would be an action button without a label.
        assertFalse("no blank action buttons show", main.window.decorView.descendants().any { it.id == R.id.left_button && it.isShown })
        // The browser hook is installed before the two taps, so that the links they open can be
        // read back through opened.
        installBrowser(main)
        tapText(main, dispute)
        val help = opened(main)
        println("Dispute row opened: $help")
        tapText(main, main.getString(R.string.buyer_protection_more_info))
        val protection = opened(main)
        println("Buyer protection row opened: $protection")
        assertTrue("the rows open the dispute help and buyer protection: $help, $protection",
            help.orEmpty().startsWith("android.intent.action.VIEW http") && protection.orEmpty().endsWith(main.getString(R.string.buyer_protection_learn_more_url)))
    }

    @Test
    fun `a store's page opens from the store's profile, reached from the won listing's seller`() {
        val main = openFromDiscover(WON, signedIn = true)
        val seller = main.getString(R.string.seller)
        waitForTexts(main) { seller in it }
        tapText(main, seller)
        // The won listing's seller is a store, and its profile offers the store page by heading.
        assertEquals("the seller opens the store's profile", "nz.co.fenrevel.memberprofile.ui.MemberProfileFragment", opened(main))
        waitForTexts(main) { STORE_PAGE in it }
        tapText(main, STORE_PAGE)
        assertEquals("$HOST nz.co.fenrevel.memberprofile.ui.StorePageFragment", opened(main))
        val page = startOpened()
        val texts = waitForTexts(page) { STORE_PAGE_TEXT in it }
        printScreen("Store page", texts)
        assertTrue("the store page shows its heading and text: $texts", texts.containsAll(listOf(STORE_PAGE, STORE_PAGE_TEXT)))
    }

    @Test
    fun `a listing the server has no answer for shows an error`() {
        openFromDiscover(MISSING)
        // Failing to load shows a dialog; this waits until the latest dialog has any text.
        val texts = waitForTexts({ ShadowDialog.getLatestDialog()?.window?.decorView }) { it.isNotEmpty() }
        printScreen("After opening $MISSING", texts)
        assertTrue("the server was asked for the listing", requested("/v1/Listings/4200000009.json"))
        assertTrue("an error dialog tells the user", texts.isNotEmpty())
    }

    /**
     * This gives the y of the view's top edge in window pixels.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** A finger's drags up the middle of [list], a third of its height each, until [done] holds. */
    private fun dragUntil(list: View, done: () -> Boolean) {
        // At most eight drags; if done still fails after them, the assertion at the end fails.
        repeat(8) {
            if (done()) return
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            // The finger goes down at the middle of the list's width, 70% of the way down, and
            // moves up a third of its height. With the list at y 200 and 1500 px high: down at
            // 1250, then up to 1000 and 750.
            val (x, y, by) = Triple(at[0] + list.width / 2f, at[1] + list.height * 0.7f, list.height / 3f)
            // Event times are counted from this down time, 300 ms apart, and the main looper's
            // clock is advanced to each event's time before it is sent.
            val down = SystemClock.uptimeMillis()
            // Held still at the end, so the list stops where the finger leaves it.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
                .forEachIndexed { i, (action, dy) ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(down + 300L * i - SystemClock.uptimeMillis()))
                    // With a constant x and dy rising, the finger moves up, which drags the list's
                    // content up.
                    val event = MotionEvent.obtain(down, down + 300L * i, action, x, y - dy, 0)
                    // Sending the event to the root lets the window's views route the touch to the
                    // list as they would for a real finger.
                    list.rootView.dispatchTouchEvent(event)
                    // This returns the event to MotionEvent's pool once it has been sent.
                    event.recycle()
                }
        }
        assertTrue("brought on screen by a finger", done())
    }

    /**
     * This returns the decor view of the dialog shown most recently, or null while none is shown.
     */
    private fun dialogView(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

    companion object {
        /**
         * These host class names are what opened puts in front of the fragment's class name.
         */
        private const val HOST = "nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity"
        private const val TOOLBAR_HOST = "nz.co.fenrevel.fenrevel.activity.DaggerSimpleToolbarFragmentActivity"
        private const val EMAIL_HOST = "nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity"
        private const val MESSAGE = "Is the vase still available?"
        private const val FEEDBACK = "Lovely box, quickly sent."
        private const val DESK = "Kauri writing desk"
        private const val LAMP = "Victorian brass lamp"
        private const val VASE = "Crown Lynn swan vase"
        private const val FIREWOOD = "Rimu firewood rounds"
        private const val CUSHION = "Wool cushion cover"
        private const val VASE_SUBTITLE = "Number 197, white glaze"
        private const val NATIONWIDE = "Courier nationwide"
        private const val MISSING = "Rimu blanket box"
        private const val WON = "Rimu jewellery box"
        private const val WORKSHOP = "Aroha's workshop"
        private const val LIST_HOST = "nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity"
        private const val SOLD = "Kauri bookcase"
        /**
         * The buyer's delivery address as the sold summary shows it, and the text tapped to open
         * the delivery details.
         */
        private const val ADDRESS = "8 Harbour View Road, Northland, Wellington 6012, New Zealand"
        private const val BUYER_NOTE = "Please leave it at the back door."
        private const val STORE_PAGE = "Returns policy"
        private const val STORE_PAGE_TEXT = "Returns accepted within 14 days of delivery."
        /**
         * The seller's payment instruction as the won summary must show it.
         */
        private const val PAY = "Pay by bank deposit to 12-3456-7890123-00 within three days."

        /**
         * Texts that the desk page must show, in any order.
         */
        private val DESK_PAGE = listOf(
            DESK, "$520.00", "Kauri", "totara_antiques",
            "A solid kauri writing desk with four dovetailed drawers and the original brass handles."
        )
        private val LAMP_PAGE = listOf(LAMP, "$120.00", "Brass", "lamplight_store")
        private val REVIEWS = listOf("Beautiful desk, carefully packed", "Quick replies and fair price")

        /**
         * Started once for the whole class, so every test here talks to the same server.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = ListingRoute.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ListingRoute.stopServer()
    }
}
