/*
 * Drives the motors home with Robolectric against the shared local server. The tests cover the
 * signed-in member's saved searches opening results, Back moving up through the categories, See
 * all with and without a server error, the car quiz, the listing-card tip and motorbike saved
 * searches. open() goes online, signs in and launches a link; tapWords and touch send timed finger
 * events, including taps on Compose text found through the semantics tree. Some tests change the
 * MockWebServer dispatcher or the konfigure_overrides SharedPreferences, and each undoes its
 * change in finally, because every test shares the one SellStart made in @BeforeClass.
 */
package nz.co.fenrevel.fenrevel.motors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.sell.SellStart
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import nz.co.fenrevel.localserver.LocalServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Motors from the start: the motors home with the member's saved searches, and value my car. */
@RunWith(RobolectricTestRunner::class)
class MotorsHomeTest {


    /**
     * Going online and signing in come before the launch, so the home can load the member's saved
     * searches. Only the main screen's intent is built, as the FragmentActivity the callers need.
     */
    private fun open(link: String): FragmentActivity {
        start.goOnline()
        start.signIn()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val main = started.first { it.component?.className == SellStart.MAIN_SCREEN }
        return start.start(main)
    }

    /**
     * A finger's tap at the centre of the Compose words [text] (a saved search's picture takes its own taps), the page
     * first moved up by a finger that stops before it lifts, so the saved searches sit clear of the floating sell button.
     */
    private fun tapWords(activity: Activity, text: String) {
        val root = activity.window.decorView
        // Nine moves take y from 650 down to 250 in steps of 50, and the lift comes at 250. Since
        // the last move and the lift share one point, the finger stops before it lifts.
        val moves = (0..8).map { MotionEvent.ACTION_MOVE to 650f - 50 * it }
        touch(root, root.width / 2f, listOf(MotionEvent.ACTION_DOWN to 650f) + moves + (MotionEvent.ACTION_UP to 250f))
        // A depth-first walk that yields the node itself and then every descendant.
        fun walk(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { walk(it) }
        // The unmerged tree keeps each Text node separate. The first node whose Text list holds
        // exactly text is chosen, and the tap goes to its window centre. If no node matches, first
        // throws.
        val at = root.descendants().filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center
        touch(root, at.x, listOf(MotionEvent.ACTION_DOWN to at.y, MotionEvent.ACTION_UP to at.y))
    }

    /** Sends [touches] (action and y, at [x]) to the window of [root], 50 ms of the clock apart, the frames between drawn. */
    private fun touch(root: View, x: Float, touches: List<Pair<Int, Float>>) {
        // Before each event, the main looper's clock is moved on to that event's time, so the
        // frames and animations due in between run. maxOf(0) stops the duration going negative
        // once the clock has passed it: with down 1000, i 2 and the clock at 1030, it idles 70 ms.
        val down = SystemClock.uptimeMillis()
        touches.forEachIndexed { i, (action, y) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, down + 50L * i - SystemClock.uptimeMillis())))
            val event = MotionEvent.obtain(down, down + 50L * i, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            start.idle()
        }
    }

    /**
     * '%' in a shown text is treated as an unfilled format placeholder.
     */
    @Test
    fun `the motors link opens the motors home with the member's saved searches, and value my car from it`() {
        val main = open("https://www.fenrevel.co.nz/motors")
        val texts = start.waitForTexts(main) { it.containsAll(SAVED_SEARCHES) }
        println("Motors home shows:"); texts.forEach { println("  $it") }
        println("Asked: " + start.asked())
        assertTrue("the saved searches show", texts.containsAll(SAVED_SEARCHES))
        assertTrue("no placeholder shows", texts.none { '%' in it })

        start.click(main.window.decorView, "Free car valuation")
        // Value my car counts as open once the saved-search title has left the screen.
        val valueMyCar = start.waitForTexts(main) { "Saved search title" !in it }
        println("Value my car shows:"); valueMyCar.forEach { println("  $it") }
        assertTrue("value my car replaces the home", "Saved search title" !in valueMyCar && valueMyCar.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `Back from a saved search's results searches up its categories, the make cleared, then the motors home opens the next saved search`() {
        val main = open("https://www.fenrevel.co.nz/motors")
        start.waitForTexts(main) { it.containsAll(SAVED_SEARCHES) }
        // The result is dropped here, so the checks after the tap read only what later asked()
        // calls return.
        start.asked()
        // The searches asked (the home's own look-ups for its saved searches are not the member's).
        var asked = emptyList<String>()
        // Only General search requests count; those carrying user_initiated=false come from the
        // home's own look-ups.
        fun searches() = start.asked().filter { "/v1/Search/General.json" in it && "user_initiated=false" !in it }
        // back() empties asked, presses Back through the dispatcher, then waits until at least one
        // member search is seen.
        fun back() { asked = emptyList(); main.onBackPressedDispatcher.onBackPressed(); start.waitUntil { asked += searches(); asked.isNotEmpty() } }
        tapWords(main, "Toyota Corolla")
        start.waitUntil { asked += searches(); asked.any { "search_string=Toyota" in it } }
        assertTrue("the saved search is for its make", asked.any { "make=Toyota" in it })
        println("The results show: " + start.waitForTexts(main) { "2015 Toyota Corolla GX" in it })
        back()
        println("Back asks: $asked")
        // The trailing & in the match means the category parameter ended there, not at a longer
        // category that starts with the same text.
        assertTrue("Back searches Cars, the make cleared", asked.any { "category=0001-0268-&" in it } && asked.none { "make=" in it })
        // Then Motors, then, past the top, all categories for the keywords; the next Back leaves the results.
        repeat(2) { back() }
        asked = emptyList()
        main.onBackPressedDispatcher.onBackPressed()
        val home = start.waitForTexts(main) { it.containsAll(SAVED_SEARCHES + "Saved search title") }
        println("The fourth Back shows: $home")
        assertTrue("the motors home shows", home.containsAll(SAVED_SEARCHES + "Saved search title"))
        tapWords(main, "Mazda 3")
        start.waitUntil { asked += searches(); asked.any { "search_string=Mazda" in it } }
        assertTrue("the first search is not opened again", asked.none { "search_string=Toyota" in it })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `See all on the motors home lists the motors categories the search found`() {
        val main = open("https://www.fenrevel.co.nz/motors")
        start.waitForTexts(main) { "See all" in it }
        start.asked()
        start.tapNode(main.window.decorView, "See all")
        val texts = start.waitForTexts(main) { "Saved search title" !in it && "Cars" in it }
        println("See all shows: $texts")
        // in on the list needs an exact element, so this is the request whose path and query are
        // exactly these.
        assertTrue("the motors categories asked", "GET /v1/Search/General.json?category=0001-" in start.asked())
        assertTrue("the category the search found, with its three cars", texts.containsAll(listOf("Cars", "3")) && "Error generic api" !in texts)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `See all shows its error when the search fails`() {
        // The stand-in fails the categories' search.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        val served = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            // The original dispatcher still runs for every request. Its answer is swapped for a
            // 500 only when the path, query included, is exactly the categories' search.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).let {
                if (request.path != "/v1/Search/General.json?category=0001-") it else MockResponse().setResponseCode(500)
            }
        }
        try {
            val main = open("https://www.fenrevel.co.nz/motors")
            start.waitForTexts(main) { "See all" in it }
            start.tapNode(main.window.decorView, "See all")
            val texts = start.waitForTexts(main) { "HTTP 500 Server Error" in it }
            println("See all shows: $texts")
            // The error takes the member back to the motors home, which tells it.
            assertTrue("the home tells the error", "HTTP 500 Server Error" in texts && "See all" in texts)
        } finally { mock.dispatcher = served }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the motors home's car quiz asks the lifestyle, then the size, then shows used cars`() {
        // The override JSON is written with commit(), which saves it before the app launches;
        // finally removes it.
        val overrides = start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE)
        overrides.edit().putString("motors_home_data", QUIZ_HOME).commit()
        try {
            start.goOnline()
            val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
            start.tapNode(main.window.decorView, main.getString(R.string.homescreen_link_to_vertical_button_motors))
            tapText(main, "Find your next car")
            // peekNextStartedActivity leaves the intent in place, and nextStartedActivity on the
            // next line takes it.
            start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val quiz = start.start<Activity>(shadowOf(main).nextStartedActivity)
            val lifestyle = start.waitForTexts(quiz) { it.containsAll(LIFESTYLE) }
            println("The quiz shows: $lifestyle")
            assertTrue("the lifestyle question shows its answer cards", lifestyle.containsAll(LIFESTYLE))
            tapText(quiz, LIFESTYLE[1])
            // The pager's movement to the size page is let finish (no frames are drawn here).
            val pager = quiz.window.decorView.descendants().filterIsInstance<ViewPager>().single()
            // Each poll moves the clock on 16 ms and lets the pager's scroller advance. It ends
            // when scrollX equals the pager width, meaning the second page is fully in view.
            start.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll(); pager.scrollX == pager.width }
            assertTrue("the size page follows", "Question size" in start.waitForTexts(quiz) { "Question size" in it })
            tapText(quiz, "Button view results")
            start.waitUntil { shadowOf(quiz).peekNextStartedActivity() != null }
            val results = start.start<Activity>(shadowOf(quiz).nextStartedActivity)
            val texts = start.waitForTexts(results) { "2015 Toyota Aqua hybrid" in it }
            println("Quiz results: $texts")
            assertTrue("used cars are searched with the answers", start.asked().any { "/v1/Search/General.json" in it && "body_style=Hatchback" in it })
            assertTrue("the used cars show", "2015 Toyota Aqua hybrid" in texts)
        } finally {
            overrides.edit().remove("motors_home_data").commit()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the car quiz's size picture grows with the size chosen`() {
        val overrides = start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE)
        overrides.edit().putString("motors_home_data", QUIZ_HOME).commit()
        try {
            start.goOnline()
            val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
            start.tapNode(main.window.decorView, main.getString(R.string.homescreen_link_to_vertical_button_motors))
            tapText(main, "Find your next car")
            start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val quiz = start.start<Activity>(shadowOf(main).nextStartedActivity)
            tapText(quiz, LIFESTYLE[1])
            val pager = quiz.window.decorView.descendants().filterIsInstance<ViewPager>().single()
            start.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll(); pager.scrollX == pager.width }
            val size = quiz.findViewById<SeekBar>(R.id.sizeSeekBar)
            val picture = quiz.findViewById<ImageView>(R.id.sizeImageView)
            // A finger on the bar's start, middle and end: small, medium, large.
            val widths = listOf(0f, 0.5f, 1f).map { along ->
                val at = IntArray(2).also { size.getLocationInWindow(it) }
                // x is the bar's left edge plus its left padding plus a fraction of the track
                // between the paddings. With a bar at 40, 300 px wide and padding 16 on each side,
                // 0.5 gives 40 + 16 + 134 = 190.
                val x = at[0] + size.paddingLeft + along * (size.width - size.paddingLeft - size.paddingRight)
                val y = at[1] + size.height / 2f
                touch(size.rootView, x, listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_UP to y))
                // Waits until the picture's layout pass has run, so its width shows the new size.
                start.waitUntil { !picture.isLayoutRequested }
                picture.width
            }
            println("The size picture's widths: $widths")
            assertTrue("the picture grows with the size", widths[0] < widths[1] && widths[1] < widths[2])
            val arrows = quiz.window.decorView.descendants().filter { it.isShown && it.contentDescription == quiz.getString(R.string.content_description_back_button) }.toList()
            // Only shown views whose content description is the back-button text are counted, and
            // exactly one is expected.
            assertTrue("the bar shows one arrow: $arrows", arrows.size == 1)
            tap(arrows.single())
            assertTrue("the arrow takes the size page back to the lifestyle page, as Back does", pager.currentItem == 0)
            tap(arrows.single())
            assertTrue("the arrow on the lifestyle page leaves the quiz, as Back does", quiz.isFinishing)
        } finally {
            overrides.edit().remove("motors_home_data").commit()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the motors home from Discover shows its content with no loading spinner over it`() {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        start.tapNode(main.window.decorView, main.getString(R.string.homescreen_link_to_vertical_button_motors))
        val texts = start.waitForTexts(main) { it.containsAll(HOME_CONTENT) }
        // Any ProgressBar that isShown counts as a spinner over the content.
        val spinners = main.window.decorView.descendants().filterIsInstance<ProgressBar>().filter { it.isShown }.toList()
        println("The motors home shows: $texts; spinners shown: $spinners")
        assertTrue("the content shows with no spinner", texts.containsAll(HOME_CONTENT) && spinners.isEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a used-cars search shows the listing-card tip, closed from its button and not shown again`() {
        val overrides = start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE)
        overrides.edit().putString("motors_new_search_cards_onboarding_enabled", "true").commit()
        try {
            start.goOnline()
            // Each call launches the main screen again and opens the Cars results from the motors
            // home.
            fun usedCars(): Activity {
                val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
                start.tapNode(main.window.decorView, main.getString(R.string.homescreen_link_to_vertical_button_motors))
                start.tapNode(main.window.decorView, "Cars")
                start.waitForTexts(main) { "2015 Toyota Aqua hybrid" in it }
                return main
            }
            val action = usedCars().getString(R.string.motors_cards_onboarding_action)
            // The tip is looked for in every window, not just the main one.
            start.waitUntil { start.windows().any { action in start.texts(it) } }
            val tip = start.windows().first { action in start.texts(it) }
            println("The tip shows: ${start.texts(tip)}")
            start.tapNode(tip, action)
            start.waitUntil { start.windows().none { action in start.texts(it) } }
            // The app started anew: the tip stays closed.
            start.waitForTexts(usedCars())
            // Texts from all windows are gathered, so the check also covers the window the tip
            // appeared in before.
            val again = start.windows().flatMap { start.texts(it) }
            println("The search again shows: $again")
            assertTrue("the tip shows once", action !in again && "2015 Toyota Aqua hybrid" in again)
        } finally {
            overrides.edit().remove("motors_new_search_cards_onboarding_enabled").commit()
        }
    }

    /**
     * Runs [block] with the stand-in as a motorbike rider's: the saved searches of Favourites/Searches/Motorbikes.json, and
     * motorbike searches answered by the style asked, from Search/Motorbikes/<type>.json, or Search/Motorbikes.json for all.
     */
    private fun <T> bikes(block: () -> T): T {
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        val served = mock.dispatcher
        fun answer(file: String) = MockResponse().setBody(javaClass.getResource("/motors/v1/$file.json")!!.readText())
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/v1/Favourites/Searches/Motors.json") -> answer("Favourites/Searches/Motorbikes")
                "category=0001-0026-1255-" in request.path!! ->
                    answer("Search/Motorbikes" + request.requestUrl!!.queryParameter("type")?.let { "/$it" }.orEmpty())
                else -> served.dispatch(request)
            }
        }
        // The old dispatcher is restored even when block throws.
        try { return block() } finally { mock.dispatcher = served }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a motorbike style's saved search sends its type and lists that style's bikes`() = bikes {
        val main = open("https://www.fenrevel.co.nz/motors")
        start.waitForTexts(main) { "Sports" in it }
        start.asked()
        tapWords(main, "Sports")
        val texts = start.waitForTexts(main) { "2019 Yamaha YZF-R6" in it }
        val asked = start.asked().filter { "/v1/Search/General.json" in it && "user_initiated=false" !in it }
        println("Asked: $asked; the results show: $texts")
        // Every member search must carry type=Sports, and there must be at least one.
        assertTrue("the style is sent", asked.isNotEmpty() && asked.all { "type=Sports" in it })
        assertTrue("only the sports bike shows", "2016 Harley-Davidson Softail" !in texts)
    }

    companion object {
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("motors") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()

        /**
         * Home data with a single SmallFeatureCard section whose action is OpenCarQuiz; its Title
         * is the text the quiz tests tap.
         */
        private const val QUIZ_HOME = """{"experimentVariant":"","sections":[{"Type":"SmallFeatureCard","Title":"Find your next car",""" +
            """"Description":"Answer two questions","ImageUrl":"","Action":{"Type":"OpenCarQuiz"}}]}"""
        private val LIFESTYLE = listOf("Question lifestyle", "Answer commute title", "Answer family title")
        private val SAVED_SEARCHES = listOf("Toyota Corolla", "Mazda 3")
        private val HOME_CONTENT = listOf("Top categories", "Car buying advice")
    }
}
