/*
 * Drives the search screens in Robolectric and checks both what they show and what they ask of the
 * server. Each test launches the app, or sends it a link, and goes through Discover, the results,
 * the refine sheet, a card's watchlist corner or the toolbar search. It then checks the shown
 * texts and the requests recorded in asked. The private helpers search the screen's window
 * together with the decor view of every dialog fragment in the fragment managers, so one helper
 * reaches both the results and their sheets. texts and tap wait until a condition holds before
 * they read or click, and the server is started once before the class's tests and stopped after
 * them.
 */
package nz.co.fenrevel.fenrevel.search

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CutCornerTreatment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.settled
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.uncaughtOnMainThread
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import nz.norbenex.SearchView
import nz.norbenex.WatchlistFold
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A keyword typed into Discover's search field and sent with the keyboard's enter key opens the
 * search results: the server's three listings under the results count. The screen is a phone's
 * height, so the three result cards show together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class SearchResultsTest {

    /**
     * Discover is waited for before the search field is looked up, and the enter key is sent as a
     * down then an up event, as a hardware keyboard sends it.
     */
    @Test
    fun `a typed search shows the server's results with their count`() {
        val main = SearchStart.launch()
        // The Discover listing showing means Discover has loaded, so its search field is in the
        // view tree.
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        // The first SearchView in the tree is Discover's field; the EditText inside it takes the
        // keyword.
        val field = main.window.decorView.descendants().filterIsInstance<SearchView>().first()
        val edit = field.descendants().filterIsInstance<EditText>().first()
        // Focus comes first so the keyword and the enter key go to the field that is searching.
        edit.requestFocus()
        edit.setText("lamp")
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The wait ends once all three result titles show; the asserts below then say which part
        // is missing.
        val texts = SearchStart.waitForTexts(main) { it.containsAll(RESULTS) }
        texts.forEach { println("  $it") }
        // Only general search requests count for the keyword check; the printed lists are there
        // for reading a failing run.
        val searches = asked.filter { it.path.startsWith("/v1/Search/General.json") }
        asked.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the results show the server's listings", texts.containsAll(RESULTS))
        // Any one shown text holding both "3" and "result", in any case, counts as the count, for
        // example "3 results".
        assertTrue("the count shows", texts.any { it.contains("3") && it.contains("result", ignoreCase = true) })
        assertTrue("the keyword is searched", searches.any { "search_string=lamp" in it.path })

        // A result card lays its title, region, price and bids out apart.
        val title = main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == "Brass desk lamp" }
        // Walks up from the title through its parents to the nearest MaterialCardView, the card
        // that holds this result.
        val resultCard = generateSequence(title as android.view.View) { it.parent as? android.view.View }
            .first { it is com.google.android.material.card.MaterialCardView }
        // The four parts are looked up inside that one card in the order title, location, start
        // price and bid count; indexes 2 and 3 below rely on this order.
        val parts = listOf(R.id.textViewSearchCardCellTitle, R.id.textViewSearchCardCellLocation,
            R.id.textViewSearchCardCellStartPrice, R.id.textViewSearchCardCellBidCount).map { resultCard.findViewById<TextView>(it) }
        // Each part's box is in window coordinates, its location in the window plus its width and
        // height, so parts under different parents can be compared.
        val boxes = parts.map { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        println("Card: " + parts.zip(boxes).map { (view, box) -> "${view.text} $box" })
        assertEquals(listOf("Brass desk lamp", "Otago"), parts.take(2).map { it.text.toString() })
        // The price must start with "$" and the bid count text must hold "2".
        assertTrue("the price and bids show", parts[2].text.startsWith("$") && "2" in parts[3].text)
        // An empty Rect, one with no width or no height, would mean a part that was never laid
        // out.
        assertTrue("each part shows", parts.all { it.isShown } && boxes.all { !it.isEmpty })
        // Each pair is compared once, box i against the boxes after it, so four parts give six
        // checks; touching edges do not count as overlap.
        boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { assertTrue("$box overlaps $it", !android.graphics.Rect.intersects(box, it)) } }

        // The refine chip opens the refine sheet over the results.
        val refine = main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString().trim() == main.getString(R.string.search_results_filter_refine) }
        refine.performClick()
        // A smart cast: from here main is used as a FragmentActivity for its
        // supportFragmentManager, and the cast throws if the launched screen is not one.
        main as FragmentActivity
        // The sheet is matched by its simple class name; singleOrNull gives null when none is
        // shown and also when more than one is.
        fun sheet() = main.supportFragmentManager.fragments
            .singleOrNull { it.javaClass.simpleName == "FragmentContainerBottomSheet" }
        // The sheet can show before its content is added, so the wait also needs RefineDialog
        // among the sheet's child fragments.
        SearchStart.waitUntil { sheet()?.childFragmentManager?.fragments.orEmpty().any { it.javaClass.simpleName == "RefineDialog" } }
        val sheet = sheet()!!
        val sheetScreens = sheet.childFragmentManager.fragments.map { it.javaClass.simpleName }
        println("Refine sheet shows: $sheetScreens")
        assertTrue("refine opens its sheet", "RefineDialog" in sheetScreens)

        // A result opens its listing screen with its listing id.
        val card = main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == "Tiffany style lamp" }
        // The click runs in runCatching, so an error while opening is printed instead of ending
        // the test here; the id assert below decides the outcome.
        val opened = runCatching {
            // The text or its nearest ancestor with a click listener is the row that takes the
            // click.
            generateSequence(card as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
            SearchStart.idle()
        }
        println("Result tap: ${opened.exceptionOrNull()}")
        // The listing screen is the first fragment whose arguments hold an "id" string; when there
        // is none, null reaches the assert and fails it.
        val listing = main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("id") != null }
        println("Listing screen: ${listing?.javaClass?.name} id=${listing?.arguments?.getString("id")}")
        assertEquals("4200000002", listing?.arguments?.getString("id"))
    }

    @Test
    fun `a search link as the app's first start shows its results`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A VIEW intent aimed by class name at the intent-filter activity, as the platform would
        // route a link, carrying the keyword kowhai.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/marketplace/search?search_string=kowhai"))
            .setClassName(app, "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity")
        // An error no code handles goes to the thread's handler, which ends the app on a device.
        val crashes = mutableListOf<Throwable>()
        // Errors left uncaught on the test's thread are collected rather than ending the run, so
        // the assert below can list them.
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes += error }
        val texts = try {
            SearchStart.waitForTexts(SearchStart.launch(link)) { it.containsAll(RESULTS) }
        } finally {
            // The handler is cleared in finally, so it is gone even when the wait throws.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        println("Link shows: $texts")
        // Crashes are checked before the texts, so a crash is the failure that gets reported
        // rather than missing results.
        assertTrue("the app goes on: $crashes", crashes.isEmpty())
        assertTrue("the results show", texts.containsAll(RESULTS))
        assertTrue("the link's keyword is searched", asked.any { it.path.startsWith("/v1/Search/General.json") && "search_string=kowhai" in it.path })
    }

    @Test
    fun `refine's Sort and Location list the answer's choices and a chosen one is searched with`() {
        val main = searchFor("lamp")
        // The private tap by text waits for the text, then clicks the nearest clickable view
        // holding it.
        tap(main, main.getString(R.string.search_results_filter_refine))
        // Without sheet the texts come from every window, the results and the sheet together.
        println("Refine: " + texts(main) { "Sort" in it })
        tap(main, "Sort")
        val choices = texts(main) { it.containsAll(SORTS) }
        println("Sort: $choices")
        assertTrue("the sort orders show", choices.containsAll(SORTS))
        // After the pick the wait needs both Lowest price and Location shown, meaning refine's
        // list is back with the chosen order on it.
        tap(main, "Lowest price")
        texts(main) { "Lowest price" in it && "Location" in it }
        assertTrue("the chosen order is searched with", asked.any { it.path.startsWith("/v1/Search/General.json") && "sort_order=PriceAsc" in it.path })

        tap(main, "Location")
        // The second tap uses sheet = true, so only the dialogs' windows are searched and a
        // Location shown on the results behind is passed over.
        tap(main, "Location", sheet = true)
        val regions = texts(main, sheet = true) { it.containsAll(REGIONS) }
        println("Location: $regions")
        assertTrue("the regions show", regions.containsAll(REGIONS))
        tap(main, "Otago", sheet = true)
        // The region pick is only proven by the search it sends; waitUntil fails the test if none
        // comes in time.
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "region=14" in it.path } }
    }

    @Test
    fun `a price typed in refine's price range is searched with`() {
        val main = searchFor("lamp")
        tap(main, main.getString(R.string.search_results_filter_refine))
        tap(main, "Price")
        // Opening Price asks for the price histogram for the keyword, and the range's fields are
        // waited for after that.
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/PriceHistogram.json?") && "search_string=lamp" in it.path } }
        // The lowest price typed into the From box, then the keyboard's Next action.
        var from: SemanticsNode? = null
        // The fields are read again on each look because the Compose nodes appear only after the
        // histogram answer; the first text field is From.
        SearchStart.waitUntil { from = fields(main).firstOrNull(); from != null }
        from!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        from!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        SearchStart.idle()
        // The nodes are read again after idle because setting the text recomposes the field; its
        // IME action is the keyboard's Next, which sends the search.
        fields(main).first().config[SemanticsActions.OnImeAction].action!!.invoke()
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "price_min=50" in it.path } }
        // The field shows the typed 50 with a dollar sign in front.
        assertEquals("\$50", fields(main).first().config[SemanticsProperties.EditableText].text)

        // The results button closes the sheet over the results, searched with the price.
        windows(main).drop(1).firstNotNullOf { it.findViewById<android.view.View>(R.id.primaryFooterButton) }.performClick()
        // The sheet has closed once only the screen's own window is left, and the results show
        // again.
        texts(main) { windows(main).size == 1 && it.containsAll(RESULTS) }
        // The last general search is the one the results came from, so it must carry the price.
        assertTrue("price_min=50" in asked.last { it.path.startsWith("/v1/Search/General.json") }.path)
        // Refine shows the range kept.
        tap(main, main.getString(R.string.search_results_filter_refine))
        // Refine opened again shows the kept lowest price as "$50 or more".
        texts(main, sheet = true) { "\$50 or more" in it }
    }

    @Test
    fun `a range filter's lowest and highest open to a finger under its title and the values chosen are searched with`() {
        val main = searchFor("lamp")
        // The refine chip is tapped where it is drawn, as a finger would tap it, not clicked in
        // code.
        tap(main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString().trim() == main.getString(R.string.search_results_filter_refine) })
        texts(main, sheet = true) { "Year" in it }
        // range() looks the row up anew each time because the sheet rebuilds its rows from each
        // search's answer; only a shown row counts.
        fun range() = windows(main).drop(1).flatMap { it.descendants() }.firstOrNull { it.id == R.id.dropDownRange && it.isShown }
        val range = range()!!
        val (title, lowest, highest) = listOf(R.id.rangeTitle, R.id.minDropDown, R.id.maxDropDown).map { range.findViewById<android.view.View>(it) }
        // tops are y positions in the window; the title must end at or above the lowest box's top,
        // which must end at or above the highest's, so a title at 100 and 40 high needs lowest at
        // 140 or below.
        val tops = listOf(title, lowest, highest).map { view -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue("the title, then the lowest, then the highest: $tops", tops[0] + title.height <= tops[1] && tops[1] + lowest.height <= tops[2])
        assertEquals("Year", (title as TextView).text.toString())

        choose(lowest, "1950")
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "year_min=1950" in it.path } }
        // The sheet shows its filters anew from the search's answer, the lowest chosen kept.
        SearchStart.waitUntil { range().let { it != null && it !== range } }
        // The rebuilt row's lowest box must still show the 1950 chosen before.
        assertEquals("1950", range()!!.findViewById<android.view.View>(R.id.minDropDown).descendants().filterIsInstance<AutoCompleteTextView>().single().text.toString())
        // The highest box comes from the rebuilt row, because the earlier one is no longer shown.
        choose(range()!!.findViewById(R.id.maxDropDown), "1980")
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "year_min=1950" in it.path && "year_max=1980" in it.path } }
    }

    /** A finger on the drop-down [box] opens its list; a finger on the row [value] fills the box with it. */
    private fun choose(box: android.view.View, value: String) {
        // The drop-down's single AutoCompleteTextView takes the tap; single throws if the box
        // holds none or several.
        val field = box.descendants().filterIsInstance<AutoCompleteTextView>().single()
        tap(field)
        // The list must be open straight after the tap, with no wait.
        assertTrue("the list opens", field.isPopupShowing)
        // Rows are searched in the latest popup window's content, and only rows that are shown
        // with a width count, so the tap can land on one.
        fun row() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.descendants()
            .filterIsInstance<TextView>().firstOrNull { it.isShown && it.width > 0 && it.text.toString() == value }
        // Each look moves the clock on 20 ms so the popup's list can lay out its rows.
        SearchStart.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); row() != null }
        tap(row()!!)
        // The list takes a row's tap once the row has shown pressed, a moment after the finger lifts.
        SearchStart.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); field.text.toString() == value }
    }

    @Test @Config(qualifiers = "w411dp-h440dp")
    fun `refine's either-or rows scrolled away and back on a short screen keep one divider under their choices`() {
        val main = searchFor("lamp")
        tap(main, main.getString(R.string.search_results_filter_refine))
        texts(main, sheet = true) { "Sort" in it }
        // The filters list is found among the sheet's windows by its id.
        val filters = windows(main).drop(1).flatMap { it.descendants() }.filterIsInstance<RecyclerView>().first { it.id == R.id.filtersRecyclerView }
        // The list is longer than the short screen: down to its end (the Sale type and Seller rows), up to its top, down again.
        for (by in listOf(2000, -2000, 2000)) {
            // Each scroll of 2000 px goes past an end of the list, where the scroll stops, so
            // going down, up and down again makes the rows recycle and bind anew.
            filters.scrollBy(0, by)
            SearchStart.idle()
        }
        // Each either-or row's inner list must keep exactly one item decoration; a rebind that
        // adds its divider again would give [1, 2] and fail.
        val choices = filters.descendants().filterIsInstance<RecyclerView>().filter { it.id == R.id.list }.toList()
        assertEquals(listOf(1, 1), choices.map { it.itemDecorationCount })
    }

    @Test
    fun `a finger on a result card's corner adds the listing to the watchlist and a second removes it, on its picture opens it`() {
        // Signed in, because the watchlist add and remove requests are checked.
        val main = searchFor("lamp", signedIn = true)
        // The window shows, as a device's does once the screen is up (the host leaves it hidden), so the fold plays.
        main.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // The view toggle shows the results as cards.
        tap(main.findViewById(R.id.search_header_view_toggle))
        // found is set inside the wait, by walking up from the title and asking each parent for
        // the fold by its id.
        var found: WatchlistFold? = null
        SearchStart.waitUntil {
            val title = main.window.decorView.descendants().filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.toString() == "Brass desk lamp" }
            found = generateSequence(title as android.view.View?) { it.parent as? android.view.View }
                .firstNotNullOfOrNull { it.findViewById<WatchlistFold>(R.id.watchListFoldView) }
            found != null
        }
        val corner = found!!
        // The card is the nearest MaterialCardView above the corner, and its shape is what
        // folded() reads.
        val card = generateSequence(corner as android.view.View) { it.parent as? android.view.View }.filterIsInstance<MaterialCardView>().first()
        // Folded needs both the cut top-right corner and the "remove from watchlist" description,
        // so a half-finished toggle does not count.
        fun folded() = card.shapeAppearanceModel.topRightCorner is CutCornerTreatment &&
            corner.contentDescription == main.getString(R.string.listing_remove_from_watchlist)
        // The fold's frame once its animation has played: the last (watched) or the first.
        fun frame(): Float {
            // Moving the clock on one second lets the fold's animation finish before its progress
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return corner.progress
        }

        tap(corner)
        // The add is a POST whose body carries the listing's id.
        SearchStart.waitUntil { folded() && asked.any { it.method == "POST" && it.path == "/v1/MyFenreVel/WatchList/Add.json" && "4200000001" in it.body } }
        assertEquals("the corner shows the watched look", 1f, frame())
        // The card's corner is cut as far as the fold's flap reaches, half the corner.
        assertEquals(corner.width / 2f, card.shapeAppearanceModel.topRightCornerSize.getCornerSize(RectF()))
        tap(corner)
        // The removal is a DELETE with the listing's id in its path.
        SearchStart.waitUntil { !folded() && asked.any { it.method == "DELETE" && it.path == "/v1/MyFenreVel/WatchList/4200000001.json" } }
        assertEquals("the first look is back", 0f, frame())

        // A finger on the picture's top-left, outside the corner, opens the listing.
        tap(card.findViewById(R.id.imageViewSearchCardCellListing), 16f, 16f)
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Listings/4200000001.json") } }
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `the results' Favourite opens the save search sheet with its subtitle`() {
        val main = searchFor("lamp", signedIn = true)
        // Uncaught errors are collected from here on, after the sign-in.
        val crashes = uncaughtOnMainThread()
        val toolbar = main.window.decorView.descendants().filterIsInstance<androidx.appcompat.widget.Toolbar>()
            .first { it.menu.findItem(R.id.menuAddToFavourites) != null }
        // The item can be in the menu before it is visible, so visibility is waited for.
        SearchStart.waitUntil { toolbar.menu.findItem(R.id.menuAddToFavourites).isVisible }
        // A finger on the toolbar's Favourite where it is drawn.
        tap(toolbar.descendants().first { it.id == R.id.menuAddToFavourites && it.isShown })
        SearchStart.idle()
        // The subtitle is the string resource formatted with "listings".
        val subtitle = main.getString(R.string.save_search_subtitle, "listings")
        // A crash also ends the wait, so the assert below reports the crash instead of a timeout.
        val sheet = texts(main, sheet = true) { subtitle in it || crashes.isNotEmpty() }
        println("The save search sheet shows: $sheet; uncaught: $crashes")
        assertTrue("the app goes on: $crashes", crashes.isEmpty())
        assertTrue("the sheet shows its title, subtitle and button: $sheet",
            sheet.containsAll(listOf(main.getString(R.string.save_search_title), subtitle, main.getString(R.string.save_favourites_cta))))
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `the results' toolbar Search lists the server's suggestions and a finger on one searches it`() {
        val main = searchFor("lamp")
        val uncaught = uncaughtOnMainThread()
        // The toolbar's search item opens the search bar over the results.
        tap(main.findViewById(R.id.menu_searchview))
        val bar = main.findViewById<EditText>(nz.norbenex.R.id.search_bar_text)
        // Each look moves the clock on 20 ms so the bar's reveal can play until it is shown and
        // focused.
        SearchStart.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); bar.isShown && bar.hasFocus() }
        assertEquals("the bar opens with the search's words", "lamp", bar.text.toString())
        // Changing the bar's words asks the server for suggestions for "lamps".
        bar.setText("lamps")
        val shown = suggestions(main) { it.containsAll(SUGGESTIONS) }
        println("Suggestions: $shown")
        tap(main.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "lamplight" })
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "search_string=lamplight" in it.path } }
        assertTrue("nothing is thrown: $uncaught", uncaught.isEmpty())
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `the results' toolbar Search emptied and sent by the keyboard sends nothing and the results stay`() {
        val main = searchFor("lamp")
        tap(main.findViewById(R.id.menu_searchview))
        val bar = main.findViewById<EditText>(nz.norbenex.R.id.search_bar_text)
        SearchStart.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); bar.isShown && bar.hasFocus() }
        // before is the count of requests so far; only the requests after it are checked.
        val before = asked.size
        bar.setText("")
        // onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        SearchStart.idle()
        // The results must stay shown and the progress bar hidden, meaning no load was started.
        assertTrue("the results stay, not loading", SearchStart.shownTexts(main).containsAll(RESULTS) && !main.findViewById<android.view.View>(R.id.progressbar).isShown)
        // The emptied word's suggestions are answered.
        SearchStart.waitUntil { asked.drop(before).any { "Suggestions.json?search_string=&" in it.path } }
        assertTrue("no search is sent", asked.drop(before).none { it.path.startsWith("/v1/Search/General.json") })
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `the Hot stripe's view all lists its listings without the toolbar Search, Back widens it to all categories, then leaves`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        val before = asked.size
        tap(main, main.getString(R.string.search_card_view_all))
        // hot() keeps only the Hot requests made after view all was tapped.
        fun hot() = asked.drop(before).filter { it.path.startsWith("/v1/Listings/Hot.json") }
        texts(main) { hot().isNotEmpty() && it.containsAll(HOT) }
        assertTrue("the stripe's category is listed", "category=187" in hot().first().path)
        // Passes when the toolbar Search view is absent, so null, and when it is hidden.
        assertTrue("no toolbar Search", main.findViewById<android.view.View>(R.id.menu_searchview)?.isShown != true)
        main.onBackPressedDispatcher.onBackPressed()
        // The first Back stays on the list and asks Hot again with category=0.
        SearchStart.waitUntil { hot().any { "category=0&" in it.path } }
        texts(main) { it.containsAll(HOT) }
        // On all categories Back leaves the list for Discover, which loads its stripe anew.
        val left = asked.size
        main.onBackPressedDispatcher.onBackPressed()
        SearchStart.waitUntil { asked.drop(left).any { it.path.startsWith("/v1/Listings/Hot.json") } }
        // Discover is back once its listing shows and the list's refine text is gone.
        texts(main) { "Kauri writing desk" in it && "Search results filter refine" !in it }
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `Discover's search field lists the server's suggestions and a finger on one searches it`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        val edit = main.window.decorView.descendants().filterIsInstance<SearchView>().first().descendants().filterIsInstance<EditText>().first()
        tap(edit)
        edit.setText("lamp")
        // still is one settled() condition kept across every look, because it remembers the last
        // texts and when they changed; a new one on each look would never see a second pass.
        val still = settled()
        println("Suggestions: " + suggestions(main) { still(it) && it.containsAll(SUGGESTIONS) })
        tap(main.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "lampshade" })
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "search_string=lampshade" in it.path } }
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun `Discover's search field lists the server's suggestions when the answer has no recent searches`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        val edit = main.window.decorView.descendants().filterIsInstance<SearchView>().first().descendants().filterIsInstance<EditText>().first()
        tap(edit)
        // The answer for "vase" (Suggestions/search_string=vase&….json) leaves RecentSearches out, as for a member with none.
        edit.setText("vase")
        val still = settled()
        println("Suggestions: " + suggestions(main) { still(it) && it.containsAll(VASE_SUGGESTIONS) })
        tap(main.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "vase stand" })
        // The space in "vase stand" is sent as %20 in the path.
        SearchStart.waitUntil { asked.any { it.path.startsWith("/v1/Search/General.json") && "search_string=vase%20stand" in it.path } }
    }

    @Test
    fun `a typed search whose answer has no listings shows the results with no cards`() {
        // Collected before the search, so an error thrown while the empty answer is shown is
        // caught.
        val uncaught = uncaughtOnMainThread()
        // The answer for "moa" (General/…search_string=moa….json) has no List, as for a search that finds nothing.
        val main = searchFor("moa") { asked.any { "search_string=moa" in it.path } }
        // The zero-count text comes from the plurals resource, with 0 as both the quantity and the
        // argument.
        val none = main.resources.getQuantityString(R.plurals.search_results_listing_count, 0, 0)
        val shown = texts(main) { none in it || uncaught.isNotEmpty() }
        println("No listings shows: $shown; uncaught: $uncaught")
        assertTrue("the app goes on: $uncaught", uncaught.isEmpty())
        // No card title may be shown anywhere in the screen's tree.
        assertTrue("no result cards", main.window.decorView.descendants().none { it.id == R.id.textViewSearchCardCellTitle && it.isShown })
    }

    /** The texts the screen shows once [done] holds, the clock moved on so the search bar's reveal plays. */
    private fun suggestions(main: FragmentActivity, done: (List<String>) -> Boolean) = texts(main) {
        // The clock is moved on 20 ms on every look, before the condition is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done(it)
    }

    /** The text fields the sheet's Compose content shows. */
    private fun fields(main: FragmentActivity): List<SemanticsNode> = windows(main).drop(1).flatMap { it.descendants() }
        .filterIsInstance<ViewRootForTest>().flatMap { root ->
            root.measureAndLayoutForTest()
            // Depth first, each node before its children; the filter below keeps the nodes that
            // take SetText, the text fields.
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
        }.filter { SemanticsActions.SetText in it.config }

    /**
     * By default the wait ends once the three results show; a test passes its own condition when
     * no results will show.
     */
    private fun searchFor(keyword: String, signedIn: Boolean = false, shown: (List<String>) -> Boolean = { it.containsAll(RESULTS) }): FragmentActivity {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        // The sign-in comes after Discover has loaded and before the keyword is typed.
        if (signedIn) SearchStart.signIn(main)
        val field = main.window.decorView.descendants().filterIsInstance<SearchView>().first()
        val edit = field.descendants().filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText(keyword)
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        SearchStart.waitForTexts(main, shown)
        return main
    }

    /** The windows shown: the screen's and its sheets'. */
    private fun windows(main: FragmentActivity): List<android.view.View> {
        // Each fragment's dialog decor view, followed by the dialogs of its child fragments, so a
        // sheet opened inside a sheet's fragment is found too.
        fun dialogs(manager: androidx.fragment.app.FragmentManager): List<android.view.View> = manager.fragments.flatMap {
            listOfNotNull((it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView) + dialogs(it.childFragmentManager)
        }
        // The screen's window comes first, so drop(1) leaves only the dialogs.
        return listOf(main.window.decorView) + dialogs(main.supportFragmentManager)
    }

    /**
     * Texts are trimmed; waitUntil fails the test if done never holds, and the texts read on the
     * last look are returned.
     */
    private fun texts(main: FragmentActivity, sheet: Boolean = false, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        SearchStart.waitUntil {
            texts = windows(main).drop(if (sheet) 1 else 0).flatMap { it.descendants() }.filterIsInstance<TextView>()
                .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString().trim() }
            done(texts)
        }
        return texts
    }

    /** Taps the shown text [text] where its view or the nearest view holding it takes the tap. */
    private fun tap(main: FragmentActivity, text: String, sheet: Boolean = false) {
        texts(main, sheet) { text in it }
        // asSequence stops the search at the first matching label.
        val label = windows(main).drop(if (sheet) 1 else 0).asSequence().flatMap { it.descendants() }.filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString().trim() == text }
        // The label itself, or the nearest parent with a click listener, takes the click; first
        // throws if none has one.
        generateSequence(label as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        SearchStart.idle()
    }

    companion object {
        private val SORTS = listOf("Best match", "Lowest price", "Closing soon")
        private val REGIONS = listOf("Auckland", "Wellington", "Otago")
        /**
         * The three titles every results check waits for.
         */
        private val RESULTS = listOf("Brass desk lamp", "Tiffany style lamp", "Art deco lamp base")
        private val SUGGESTIONS = listOf("lampshade", "lamplight")
        private val VASE_SUGGESTIONS = listOf("vase stand", "vases")
        private val HOT = listOf("Kauri writing desk", "Victorian brass lamp", "Crown Lynn swan vase")

        /**
         * The server is started once before any of the class's tests and stopped after all of
         * them.
         */
        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}
