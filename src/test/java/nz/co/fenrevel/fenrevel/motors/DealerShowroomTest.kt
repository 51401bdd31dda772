/*
 * Drives the app, with Robolectric, from a dealer car's web link to the dealer's showroom and then
 * to the showroom's reviews, against the local server held by the companion's shared SellStart.
 * Each test goes online, launches the link, builds only the main screen's intent and waits on the
 * texts shown before it clicks. The second test wraps the MockWebServer's dispatcher so that page
 * 2 of the reviews stays unanswered until a latch opens, which lets the loading row be checked,
 * and it puts the old dispatcher back afterwards. swipeUntil and top() supply the finger swipes
 * and the window positions that the layout checks need.
 */
package nz.co.fenrevel.fenrevel.motors

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.tap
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

/** A dealer's car opened from its link leads to the dealer's showroom with the dealer's latest cars. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class DealerShowroomTest {

    /**
     * The showroom must list both cars in CARS and the dealer 7701 listings request must have been
     * made; tapping the first car must then request listing 4400000011.
     */
    @Test
    fun `the dealer's other listings open the showroom with the dealer's latest cars, a tap opening one`() {
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK)))
        // launch returns the intents that were started; only the one for MAIN_SCREEN is built, and
        // the others in the list are ignored.
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        val page = start.waitForTexts(main) { OTHER_LISTINGS in it }
        println("The car's page shows: $page")
        start.click(main.window.decorView, OTHER_LISTINGS)
        val showroom = start.waitForTexts(main) { it.containsAll(CARS) }
        println("The showroom shows: $showroom")
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the dealer's latest cars show", showroom.containsAll(CARS))
        assertTrue("the dealer's listings were asked for", asked.any { it.startsWith("GET /v1/Motors/Dealers/7701/Listings.json") })
        start.click(main.window.decorView, CARS[0])
        val opened = mutableListOf<String>()
        // Each poll adds to opened instead of replacing it, so a request that one asked() call
        // returned still counts if a later call does not return it again.
        start.waitUntil { opened.addAll(start.asked()); opened.any { it.startsWith("GET /v1/Listings/4400000011.json") } }
        println("Then asked: $opened")
        assertTrue("a car tapped opens its listing", opened.any { it.startsWith("GET /v1/Listings/4400000011.json") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the showroom's rating opens a page of the dealer's reviews under its toolbar and header, the next page loading below the last review, the up arrow going back`() {
        // Reflection reads LocalServer's private field server to reach its MockWebServer, whose
        // dispatcher is then wrapped.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        val served = mock.dispatcher
        val held = CountDownLatch(1)
        val answered = CopyOnWriteArrayList<String>()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request with page=2 blocks the server thread for up to 20 seconds, until held
                // is counted down, so the app's second page stays loading. Each request with a
                // page parameter is added to answered once the original dispatcher has answered
                // it.
                val page = request.requestUrl!!.queryParameter("page")
                if (page == "2") held.await(20, TimeUnit.SECONDS)
                return served.dispatch(request).also { if (page != null) answered += page }
            }
        }
        // The finally step opens the latch, so a failed assertion never leaves a server thread
        // blocked, and it restores the dispatcher for the other test in the class.
        try { dealerReviews(held, answered) } finally { held.countDown(); mock.dispatcher = served }
    }

    /** The showroom's rating opens the reviews; their second page waits for [held], and [answered] lists the pages answered. */
    private fun dealerReviews(held: CountDownLatch, answered: List<String>) {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        start.waitForTexts(main)
        // The section title can sit below the visible part of the 891dp-tall window, so the screen
        // is swiped until the title is found among the texts.
        swipeUntil(main) { OTHER_LISTINGS in start.texts(main.window.decorView) }
        start.click(main.window.decorView, OTHER_LISTINGS)
        start.waitForTexts(main) { it.containsAll(CARS) }
        swipeUntil(main) { REVIEWS_TITLE in start.texts(main.window.decorView) }
        start.tapNode(main.window.decorView, REVIEWS_TITLE)
        // The tap on the rating starts the reviews screen; its intent is taken from the main
        // activity and built.
        val reviews = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val shown = start.waitForTexts(reviews) { "Aroha" in it }
        println("The reviews show: $shown; asked: ${start.asked().filter { "Ratings" in it }}")
        val toolbar = reviews.findViewById<Toolbar>(R.id.toolbar)
        val header = reviews.findViewById<View>(R.id.header_layout)
        val list = reviews.findViewById<RecyclerView>(R.id.dealerReviewsRecyclerView)
        println("Toolbar at ${toolbar.top()} (${toolbar.height} px), header at ${header.top()} (${header.height} px), list at ${list.top()} (${list.height} px)")
        // All three checks compare window y positions from top(). Each following view must begin
        // at or below the bottom of the one above it, and a height of 0 fails the check.
        assertTrue("the toolbar shows its title at the top", toolbar.top() < header.top() && toolbar.descendants().any { it is TextView && it.text == REVIEWS_TITLE && it.height > 0 })
        assertTrue("the dealer's header is under the toolbar", header.height > 0 && header.top() >= toolbar.top() + toolbar.height)
        assertTrue("the reviews are under the header", list.height > 0 && list.top() >= header.top() + header.height)
        // The second page is held back: the first page's last review stays, the loading row below it.
        swipeUntil(reviews) { !list.canScrollVertically(1) }
        val last = list.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text == "Jack" }
        val spinner = list.descendants().filterIsInstance<ProgressBar>().firstOrNull { it.isShown && it.height > 0 }
        println("At the foot of the first page: Jack ${last?.top()}, the loading row ${spinner?.top()} (${spinner?.height} px), list ends at ${list.top() + list.height}")
        assertTrue("the first page's last review shows", last != null && last.top() + last.height <= list.top() + list.height)
        // Because of && the spinner is checked for null first. last!! only throws when last is
        // null, and in that case the assertion before this one has already failed.
        assertTrue("the loading row shows below it", spinner != null && spinner.top() > last!!.top() && spinner.top() + spinner.height <= list.top() + list.height)
        // Opening the latch lets the held page 2 request be answered.
        held.countDown()
        // The empty third page ends the list, and its loading row goes.
        start.waitUntil { "3" in answered && list.descendants().none { it is ProgressBar && it.isShown } }
        swipeUntil(reviews) { !list.canScrollVertically(1) && "Mere" in start.texts(list) }
        println("Then the reviews show: ${start.texts(list)}")
        assertTrue("the next page's reviews follow, the loading row gone",
            start.texts(list).containsAll(listOf("Kiri", "Liam", "Mere")) && list.descendants().none { it is ProgressBar && it.isShown })
        // The first ImageButton inside the toolbar is taken as the up arrow.
        tap(toolbar.descendants().first { it is ImageButton })
        assertTrue("the up arrow goes back to the showroom", reviews.isFinishing)
    }

    /**
     * getLocationInWindow fills [x, y]; only y is kept, so views under different parents are
     * compared in one window coordinate system.
     */
    private fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]

    /** Finger swipes up the middle of [activity]'s screen, one at a time, until [done] holds. */
    private fun swipeUntil(activity: Activity, done: () -> Boolean) {
        val screen = activity.findViewById<View>(android.R.id.content)
        // Allows at most 20 swipes. done is checked before each swipe, so no swipe happens if it
        // already holds. Running out of swipes is not an error here; the caller's own assertion
        // then fails.
        repeat(20) {
            start.idle()
            if (done()) return
            val x = screen.width / 2f
            // The finger starts 70% of the way down the content view and moves up 40% of its
            // height. For content at top 100 and 800 px tall, it goes from y 660 to 340.
            val y = screen.top() + screen.height * 0.7f
            val by = screen.height * 0.4f
            val down = SystemClock.uptimeMillis()
            // All four events share one down time, and their event times are 0, 400, 800 and 1200
            // ms after it. The lift comes at the last move's point.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
                .forEachIndexed { i, (action, dy) ->
                    val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - dy, 0)
                    // Sending the event to the root view lets the view under the finger receive
                    // it, as a real touch would.
                    screen.rootView.dispatchTouchEvent(event)
                    event.recycle()
                    start.idle()
                }
        }
    }

    companion object {
        private const val LINK = "https://www.fenrevel.co.nz/a/motors/cars/mazda/listing/4400000002"
        private const val OTHER_LISTINGS = "Dealers other listings section title"
        private val CARS = listOf("2019 Honda Jazz Sport", "2016 Suzuki Swift GLX")
        private const val REVIEWS_TITLE = "Dealer review screen title"
        private lateinit var start: SellStart

        @BeforeClass @JvmStatic fun startServer() { start = SellStart("motors") }
        @AfterClass @JvmStatic fun stopServer() = start.close()
    }
}
