/*
 * Robolectric tests of the signed-in hub's rows and the screens they open: the watchlist with its
 * selection, select-all and delete, the Won list, the Notifications feed, favourites, and
 * collection invites. The screens mix classic views and Compose, so the helpers drive both: tapRow
 * and swipeUp send MotionEvents to views, while tapNode finds a Compose node's bounds and sends
 * the touch there, and waitShown polls the Compose tree. Most tests start from openMyFenreVel or
 * openInvite, which launch, wait for Discover's listing, sign in and then move on. Assertions read
 * the server's `asked` requests alongside what is shown, and the companion holds the bottom-bar
 * indexes and expected titles.
 */
package nz.co.fenrevel.fenrevel.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment
import java.time.Duration
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsDisplayed
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistContainerAbstractComposeView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My FenreVel's rows open the member's lists from the server: the watchlist, the won listings. */
@RunWith(RobolectricTestRunner::class)
class MyFenreVelWatchlistTest {

    /**
     * An empty rule: it finds the Compose content of the activity that SearchStart launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `the Watchlist row shows the member's watchlist`() {
        val main = openMyFenreVel()
        tapRow(main, R.id.watchlistCell)
        // The list is swiped up, as a finger would, until both listings have shown.
        val seen = SearchStart.waitForTexts(main) { it.any { title -> title in WATCHLIST } }.toMutableList()
        // At most four swipes, and only while a title is still missing; texts are gathered across
        // swipes so a title scrolled past still counts.
        repeat(4) { if (!seen.containsAll(WATCHLIST)) { swipeUp(main.findViewById(R.id.searchResultsRecyclerView)); seen += SearchStart.shownTexts(main) } }
        // Snapshots overlap, so repeats are dropped before printing and checking.
        val texts = seen.distinct()
        texts.forEach { println("  $it") }
        asked.filter { "Watchlist" in it.path }.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the member's watchlist shows", texts.containsAll(WATCHLIST))
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/Watchlist/All.json") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a long press on a card of the hub's watchlist picks that card alone, and Delete removes it alone`() {
        val main = openMyFenreVel()
        tapRow(main, R.id.watchlistCell)
        SearchStart.waitForTexts(main) { WATCHLIST[0] in it }
        // Held for a second, so the press counts as a long press.
        tap(shownText(main, WATCHLIST[0]), hold = 1_000)
        // The text the screen shows for a single pick; the wait ends once it appears.
        val picked = SearchStart.waitForTexts(main) { main.getString(R.string.menu_selected, 1) in it }
        println("Picked: $picked")
        assertTrue("the action mode shows one card picked", main.getString(R.string.menu_selected, 1) in picked)
        tap(main.findViewById(R.id.menuDelete))
        // The latest dialog is the delete confirmation opened by the menu's Delete.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tap(dialog.findViewById(R.id.button_dialog_generic_delete))
        // After the first DELETE, idle so that any second DELETE would be recorded before the
        // check.
        SearchStart.waitUntil { asked.any { it.method == "DELETE" } }
        SearchStart.idle()
        // Exactly one DELETE, and on the pressed card's path.
        assertEquals("one DELETE, for the card pressed", listOf("/v1/MyFenreVel/WatchList/4100000004.json"), asked.filter { it.method == "DELETE" }.map { it.path })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `on the Watchlist tab the select bar shows select all, whose drop-down picks every card`() {
        val main = SearchStart.launch()
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // WATCHLIST_TAB picks the bottom bar's watchlist tab, not the hub row.
        bar.selectedItemId = bar.menu.getItem(WATCHLIST_TAB).itemId
        SearchStart.waitForTexts(main) { WATCHLIST[0] in it }
        tap(main.findViewById(R.id.selectButton))
        val spinner = main.findViewById<View>(R.id.selectToolbar).findViewById<View>(R.id.spinner)
        // isShown is true only when the spinner and all its ancestors are visible and attached.
        assertTrue("the spinner is drawn in the select bar", spinner?.isShown == true)
        tap(spinner)
        // A finger on the drop-down's row, resting past the tap timeout; the list clicks the row once it has shown pressed.
        val dropDown = shadowOf(main.application).latestPopupWindow.contentView
        tap(dropDown.descendants().filterIsInstance<android.widget.TextView>().first { it.text == main.getString(R.string.menu_select_all) }, hold = 200)
        // Advances the main looper's clock by 100 ms, so callbacks the tap posted with a delay
        // come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The count is WATCHLIST.size, two here, so every card must be picked.
        val picked = SearchStart.waitForTexts(main) { main.getString(R.string.menu_selected, WATCHLIST.size) in it }
        println("Picked: $picked")
        assertTrue("select all picks every card", main.getString(R.string.menu_selected, WATCHLIST.size) in picked)
    }

    @Test
    fun `the Won row lists all of the member's won listings`() {
        val main = openMyFenreVel()
        tapRow(main, R.id.wonCell)
        // Waits up to 15 seconds, idling on each poll, for the first won title.
        compose.waitUntil(15_000) {
            SearchStart.idle()
            compose.onAllNodes(hasText(WON[0], substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/Won/All.json") })
        // The Won list is Compose, so the scroll goes by semantics action to the second title.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(WON[1], substring = true))
        compose.onNode(hasText(WON[1], substring = true)).assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a selection on the Won list stays while another tab shows, and Back there goes back on that tab`() {
        // The cast gives access to currentFragment, which the test compares by identity.
        val main = openMyFenreVel() as BottomNavigationActivity
        tapRow(main, R.id.wonCell)
        waitShown(WON[0])
        // The Won list's fragment instance, checked again at the end.
        val list = main.currentFragment
        // A card's listing opens on the tab, so the list is hidden from then on rather than taken down.
        tapNode(main, WON[0], node = hasText(WON[0], substring = true))
        // Done once a different fragment is current, that is, once the listing has opened.
        SearchStart.waitUntil { main.currentFragment !== list }
        main.onBackPressedDispatcher.onBackPressed()
        waitShown(WON[0])
        // A one-second hold makes this a long press, which starts a selection.
        tapNode(main, WON[0], node = hasText(WON[0], substring = true), hold = 1_000)
        // The plural for one, with 1 also given as its format argument.
        val selected = main.resources.getQuantityString(R.plurals.items_selected, 1, 1)
        waitShown(selected)
        // Discover, and a listing opened there: Back shows Discover's root.
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        // Item 0 is Discover.
        bar.selectedItemId = bar.menu.getItem(0).itemId
        // Discover's root fragment, which Back must bring back.
        val discover = main.currentFragment
        tapText(main, "Kauri writing desk")
        SearchStart.waitUntil { main.currentFragment !== discover }
        main.onBackPressedDispatcher.onBackPressed()
        SearchStart.idle()
        assertTrue("Back shows Discover's root", main.currentFragment === discover)
        // The list kept its selection; Back there clears it first.
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        waitShown(selected)
        // The first Back clears the selection and leaves the same list fragment current.
        main.onBackPressedDispatcher.onBackPressed()
        waitShown(selected, shown = false)
        assertTrue(main.currentFragment === list)
    }

    @Test
    fun `the Notifications tab can be left at once after its feed loads`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // Discover is tapped as soon as the feed's events are laid out.
        var feed = emptyList<String>()
        // The listener runs on every layout pass; the empty check makes the snapshot and the tab
        // switch happen once.
        main.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // anchorView is the feed's RecyclerView; it is null until the feed fragment has a
            // view.
            val events = main.supportFragmentManager.fragments.filterIsInstance<ActivityFeedFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.anchorView)
            if (feed.isEmpty() && (events?.childCount ?: 0) > 0) {
                feed = SearchStart.shownTexts(main)
                // Posted, so the tab changes after this layout pass and not during it.
                events!!.post { bar.selectedItemId = bar.menu.getItem(0).itemId }
            }
        }
        bar.selectedItemId = bar.menu.getItem(NOTIFICATIONS_TAB).itemId
        // Waits for both the snapshot and the feed fragment's removal from the activity's manager.
        SearchStart.waitUntil { feed.isNotEmpty() && main.supportFragmentManager.fragments.none { it is ActivityFeedFragment } }
        println("Notifications: $feed")
        assertTrue("the feed shows its events", feed.containsAll(FEED))
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/ActivityFeed.json") })
        // The feed's animations run their course after the tab's view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("Discover shows again", SearchStart.shownTexts(main).contains("Kauri writing desk"))
    }

    @Test
    fun `No thanks on a collection invite closes its sheet for good and leaves the collections list usable`() {
        val main = openInvite()
        tapNode(main, main.getString(R.string.join_collection_button_no_thanks))
        waitShown(main.getString(R.string.join_collection_button_join), shown = false)
        tapNode(main, "Beach house")
        waitShown("Brass desk lamp")
        assertTrue(asked.any { it.path.startsWith("/v1/Collections/501.json") })
        // Declining never asks the server to accept the invite.
        assertTrue(asked.none { it.path.startsWith("/v1/Collections/Invites/family-picks/Accept.json") })
        // Back from the collection shows the list again, without the declined invite.
        backToList(main)
        assertTrue(compose.onAllNodes(hasText(main.getString(R.string.join_collection_button_join))).fetchSemanticsNodes().isEmpty())
        // The invite is fetched exactly once, so going back did not ask for it again.
        assertTrue(asked.count { it.path.startsWith("/v1/Collections/Invites/family-picks.json") } == 1)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a tap above the sheet of a collection invite opened while the app shows closes the sheet for good`() {
        val main = openInvite(whileShown = true)
        // The sheet's title, formatted with the inviter and the collection's name.
        waitShown(main.getString(R.string.join_collection_success_title_formatted, "Aroha", "Family picks"))
        // A tap on the dimmed list above the sheet.
        tap(main.window.decorView.descendants().filterIsInstance<WatchlistContainerAbstractComposeView>().single(), atY = 10f)
        // The sheet is closed once its Join button has left the Compose tree.
        waitShown(main.getString(R.string.join_collection_button_join), shown = false)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `Join on a collection invite opens the shared collection, and Back from it or from a new collection shows the list`() {
        val main = openInvite()
        tapNode(main, main.getString(R.string.join_collection_button_join))
        waitShown("Tiffany style lamp")
        // Joining posts the accept request and then opens the shared collection.
        assertTrue(asked.any { it.method == "POST" && it.path == "/v1/Collections/Invites/family-picks/Accept.json" })
        assertTrue(asked.any { it.path.startsWith("/v1/Collections/777.json") })
        backToList(main)
        // A collection created from the list opens in its place; Back returns to the list.
        tapNode(main, main.getString(R.string.create_new_collection))
        waitShown(main.getString(R.string.name_your_collection))
        // The create sheet is its own dialog window, so touches for it go to that window's decor
        // view.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tapNode(main, main.getString(R.string.name_your_collection), sheet)
        // onNode needs exactly one editable node; the name is typed into it.
        compose.onNode(hasSetTextAction()).performTextInput("Garden tools")
        // When a matcher is given, the text is not used to find the node, so here the test tag
        // decides where the tap lands.
        tapNode(main, main.getString(R.string.create_watchlist), sheet, hasTestTag(main.getString(R.string.create_watchlist) + " button"))
        waitShown(main.getString(R.string.create_new_collection), shown = false)
        // The POST body must carry the typed name.
        assertTrue(asked.any { it.method == "POST" && it.path == "/v1/Collections.json" && "Garden tools" in it.body })
        // The new collection asks for its listings once it has opened, which a slow machine may do after the list has gone.
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Collections/502.json") } }
        backToList(main)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `Back from a saved search's results or a favourite seller's listings shows Favourites again`() {
        val main = openMyFenreVel() as FragmentActivity
        tapRow(main, R.id.favouritesCell)
        // The toolbar title, the Sellers tab, two quoted saved searches and two seller names.
        val favourites = listOf(main.getString(R.string.title_favourites), main.getString(R.string.favourites_tab_sellers), "\"kowhai\"", "\"rimu\"", "lamp_maker", "kauri_joinery")
        // A lambda, so each call waits again for the whole Favourites screen and prints what
        // showed.
        val shown = { SearchStart.waitForTexts(main) { it.containsAll(favourites) }.also { println("Favourites: $it") } }
        assertTrue("Favourites shows its toolbar, tabs, saved searches and sellers", shown().containsAll(favourites))
        tapText(main, "\"kowhai\"")
        SearchStart.waitForTexts(main) { "Brass desk lamp" in it }
        // The saved search's results are a general search carrying its query.
        assertTrue(asked.any { it.path.startsWith("/v1/Search/General.json") && "search_string=kowhai" in it.path })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("Back from the results shows Favourites again", shown().containsAll(favourites))
        // The Sellers tab, its page let slide fully into view, then the seller's listings.
        tapText(main, main.getString(R.string.favourites_tab_sellers))
        // The one ViewPager being shown; single throws if none or more than one is.
        val pager = main.window.decorView.descendants().filterIsInstance<ViewPager>().single { it.isShown }
        // Each poll advances the looper 16 ms and steps the pager's scroller, until it rests on
        // the page at index 2; with a 1080 px wide pager, scrollX is 2160.
        SearchStart.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll(); pager.scrollX == 2 * pager.width }
        tapText(main, "lamp_maker")
        SearchStart.waitForTexts(main) { "Brass desk lamp" in it }
        // The seller's listings are a general search filtered by member.
        assertTrue(asked.any { it.path.startsWith("/v1/Search/General.json") && "member_listing=4100000007" in it.path })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("Back from the seller's listings shows Favourites again", shown().containsAll(favourites))
        // A second Back leaves Favourites for the hub, where the Watchlist row shows again.
        main.onBackPressedDispatcher.onBackPressed()
        SearchStart.waitUntil { main.findViewById<View>(R.id.watchlistCell)?.isShown == true }
    }

    /** The view showing [text]. */
    private fun shownText(main: Activity, text: String): View =
        main.window.decorView.descendants().filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.toString() == text }

    /** A finger's tap on the content of the hub's row [cell], swiped whole into view above the bottom bar. */
    private fun tapRow(main: Activity, cell: Int) {
        // The tap goes to the row's content layout, not to the cell itself.
        val row = main.findViewById<View>(cell).findViewById<View>(R.id.contentLayout)
        // Up to four swipes while the row is wholly hidden or clipped. getGlobalVisibleRect
        // returns false when nothing shows, and a 200 px row with only 120 px visible is swiped
        // again.
        repeat(4) { if (Rect().let { r -> !row.getGlobalVisibleRect(r) || r.height() < row.height }) swipeUp(main.findViewById(R.id.anchorView)) }
        tap(row)
    }

    /** A finger's slow swipe up the middle of [view], by 60% of its height. */
    private fun swipeUp(view: View) {
        // The view's top-left in window coordinates, where dispatched touches are measured.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height * 0.8f
        val down = SystemClock.uptimeMillis()
        // The finger goes down at 80% of the height and moves to 50% and then 20%. For a 1000 px
        // view at the top this is 800, 500, 200, 200, at 0, 400, 800 and 1200 ms.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.6f)
            .forEachIndexed { i, (action, part) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - view.height * part, 0)
                // Sent to the root, so the event reaches the view through the normal hit test from
                // the window's top.
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
                SearchStart.idle()
            }
    }

    /**
     * The member, signed in with watchlist collections on, opens a link inviting them to the collection "Family picks"
     * (with [whileShown], the link reaches the app's single-task main screen already showing, as its new intent).
     */
    private fun openInvite(whileShown: Boolean = false): Activity {
        val first = SearchStart.launch()
        SearchStart.waitForTexts(first) { it.contains("Kauri writing desk") }
        SearchStart.signIn(first)
        // commit writes at once, so the collection flags are stored before the link opens.
        first.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit()
            .putString("watchlist_collections_enabled", "true").putString("watchlist_collections_group", "0-999").commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/my-trade-me/watchlist/share?token=family-picks"))
            .setClassName(first, "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity")
        // Without whileShown the link is launched afresh. With it, the link activity is built, and
        // the intent it starts is handed to the running main screen as a new intent.
        val main = if (!whileShown) SearchStart.launch(link) else first.also {
            Robolectric.buildActivity(IntentFilterActivity::class.java, link).setup()
            // peek leaves the started intent in place; nextStartedActivity on the next line takes
            // it.
            SearchStart.waitUntil { shadowOf(it.application).peekNextStartedActivity() != null }
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, shadowOf(it.application).nextStartedActivity)
        }
        waitShown(main.getString(R.string.join_collection_button_join))
        return main
    }

    /** Back, as the device's button gives it; the collections list shows again. */
    private fun backToList(main: Activity) {
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Back is done once the list's create entry shows again.
        waitShown(main.getString(R.string.create_new_collection))
    }

    /** Waits until the Compose content shows [text] (or, with [shown] false, no longer shows it). */
    private fun waitShown(text: String, shown: Boolean = true) =
        compose.waitUntil(15_000) { SearchStart.idle(); compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == shown }

    /** A finger's tap (held for [hold] ms) at the centre of the Compose node showing [text] (or matching [node]), where it is drawn in [main]'s window (or [root]'s). */
    private fun tapNode(main: Activity, text: String, root: View = main.window.decorView, node: SemanticsMatcher = hasText(text), hold: Long = 50) {
        // The centre of the node's bounds in window coordinates, where the touch is placed.
        val at = compose.onNode(node).fetchSemanticsNode().boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        // A DOWN at the down time, then an UP hold ms later.
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + hold)) {
            // A press held past the long-press timeout is seen as one by Compose's own clock too.
            if (action == MotionEvent.ACTION_UP) compose.mainClock.advanceTimeBy(hold)
            // The looper's clock is moved up to each event's time; for the UP that is hold ms, 50
            // by default.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - SystemClock.uptimeMillis()))
            val event = MotionEvent.obtain(down, time, action, at.x, at.y, 0)
            // Sent to the given root, so a node inside a dialog receives the touch through that
            // dialog's window.
            root.dispatchTouchEvent(event)
            event.recycle()
            SearchStart.idle()
        }
    }

    /**
     * Launches, waits for Discover's listing, signs in and selects the hub tab; it returns once
     * the Watchlist row shows.
     */
    private fun openMyFenreVel(): Activity {
        val main = SearchStart.launch()
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        SearchStart.waitUntil { main.findViewById<android.view.View>(R.id.watchlistCell)?.isShown == true }
        return main
    }

    companion object {
        /**
         * Indexes into the bottom bar's menu.
         */
        private const val MY_FENREVEL_TAB = 3
        private const val NOTIFICATIONS_TAB = 1
        private const val WATCHLIST_TAB = 2
        private val FEED = listOf("You've been outbid", "Closing soon")
        /**
         * Titles the watchlist from the server must show, in list order.
         */
        private val WATCHLIST = listOf("Rimu blanket box", "Art deco mantel clock")
        /**
         * Titles of the won listings, in list order.
         */
        private val WON = listOf("Kowhai print", "Pounamu pendant")

        /**
         * One server for all tests in the class, started and stopped around them.
         */
        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}
