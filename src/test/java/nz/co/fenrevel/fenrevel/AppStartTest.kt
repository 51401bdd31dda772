/*
 * Drives the app's start under Robolectric against a LocalServer that answers from the appstart
 * resource folder. The server's URL goes in a system property before any test runs. Each test asks
 * the package manager for the launcher and sets it up. It then takes the activity the launcher
 * started and builds that as the main screen. What a screen shows is read by walking the decor
 * view's tree for shown, non-blank TextViews. Waits all poll in the same way: idle the main
 * looper, read, test, sleep, until a 15-second deadline. swipeUntil adds swipes on the tallest
 * scrollable list so that items below the fold are seen. Sign-in is done by hand: credentials go
 * into the stored preferences, the session is initialised, and the login result is delivered.
 */
package nz.co.fenrevel.fenrevel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.fenrevel.runtime.requests
import nz.co.fenrevel.fenrevel.runtime.settled
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import nz.norbenex.SearchView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The start, as Android makes it: the Application and the launcher the manifest names, the
 * launcher started with the launch intent, the screen it routes to, against the servers' stand-in
 * on this machine answering from the folder `appstart` of the test resources. Prints what the
 * first screen and each tab show, then signs the folder's member in from the watchlist tab's prompt
 * and prints each tab again, the watchlist tab showing the member's listings.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the launcher opens the main screen with its tabs, Discover showing the server's listings, the signed-in watchlist the member's`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Must come before the launcher is built, so that the app already sees a network from its
        // first screen.
        goOnline(app)
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher", launchIntent)
        // Checks the launcher and Application classes by name, so a change in the manifest fails
        // here and not later in the flow.
        assertEquals(LAUNCHER, launchIntent!!.component!!.className)
        assertEquals(APPLICATION, app.javaClass.name)

        // setup() runs create, start and resume. The launcher's startActivity is recorded rather
        // than run, so the next step reads it from the shadow application.
        Robolectric.buildActivity(activityClass(LAUNCHER), launchIntent).setup()
        idle()
        // nextStartedActivity returns the recorded intent and removes it. If the launcher started
        // nothing, the next line fails on a null.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)

        // The main screen is built from the launcher's own intent, so it gets whatever extras the
        // routing put in.
        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        val tabs = bar.menu
        println("First screen: ${main.javaClass.simpleName}")
        println("Tabs: " + (0 until tabs.size()).joinToString { tabs.getItem(it).title.toString() })
        assertEquals(4, tabs.size())
        // A '%' in a title would be a format placeholder left unfilled.
        assertTrue("no tab title shows a placeholder", (0 until tabs.size()).none { '%' in tabs.getItem(it).title.toString() })
        // Returns after the deadline even if the listings never show; the assertion below then
        // reports it.
        val discover = waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        printTab(tabs.getItem(0).title, discover)
        // Each tab once, the watchlist last: its prompt signs the member in.
        for (tab in listOf(1, 3, WATCHLIST_TAB)) {
            // Setting selectedItemId switches tabs. The watchlist comes last, so its log-in prompt
            // is the one on screen for the click below.
            bar.selectedItemId = tabs.getItem(tab).itemId
            printTab(tabs.getItem(tab).title, waitForTexts(main))
        }
        assertTrue("Discover shows the server's listings", discover.containsAll(LISTINGS))

        val logIn = app.getString(R.string.button_log_in)
        // isShown keeps out log-in buttons on hidden tabs; single() fails unless exactly one is
        // visible.
        main.window.decorView.descendants().filterIsInstance<TextView>()
            .single { it.isShown && it.text.toString() == logIn }.performClick()
        signIn(main)
        // Swipes, since the member's listings may lie below the first screenful.
        val watchlist = swipeUntil(main) { texts -> texts.containsAll(WATCHLIST) }
        printTab(tabs.getItem(WATCHLIST_TAB).title, watchlist)
        for (tab in listOf(0, 1, 3)) {
            bar.selectedItemId = tabs.getItem(tab).itemId
            printTab(tabs.getItem(tab).title, waitForTexts(main))
        }
        // Back on the watchlist after the other tabs, to check that its listings show again.
        bar.selectedItemId = tabs.getItem(WATCHLIST_TAB).itemId
        val again = swipeUntil(main) { texts -> texts.containsAll(WATCHLIST) }
        assertTrue("the signed-in watchlist shows the member's listings from the server", watchlist.containsAll(WATCHLIST))
        assertFalse("the signed-in watchlist shows no sign-in prompt", logIn in watchlist)
        assertTrue("back on the watchlist tab, its listings show again", again.containsAll(WATCHLIST))
    }

    @Test
    fun `a finger on a Discover card opens its listing, and the search field takes a search`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        Robolectric.buildActivity(activityClass(LAUNCHER), app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), shadowOf(app).nextStartedActivity).setup().get()
        waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        tapText(main, LISTINGS[0])
        // The description may sit below the first screenful of the listing's page.
        val page = swipeUntil(main) { texts -> DESK_BODY in texts }
        printTab("listing", page)
        assertTrue("the card opens its listing's page", DESK_BODY in page && LISTINGS[0] in page)

        // Back returns to Discover. The wait lets its listings redraw before the search field is
        // looked up.
        main.onBackPressed()
        waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        val field = main.window.decorView.descendants().filterIsInstance<SearchView>().single()
            .descendants().filterIsInstance<EditText>().single()
        tap(field)
        assertTrue("the field takes the tap", field.hasFocus())
        // Types through the input connection as a keyboard would; a new cursor position of 1 puts
        // the cursor after the text.
        field.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("lamp", 1)
        // A full Enter press, down then up, submits the search.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val results = waitForTexts(main) { texts -> FIRST_RESULT in texts }
        printTab("search", results)
        assertTrue("the search is sent", "GET /v1/Search/General.json" in server.requests())
        assertTrue("its results show", FIRST_RESULT in results)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `back on Discover after a search, the member's recent searches wait for the field and a card opens its listing`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        Robolectric.buildActivity(activityClass(LAUNCHER), app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), shadowOf(app).nextStartedActivity).setup().get()
        waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        val field = main.window.decorView.descendants().filterIsInstance<SearchView>().single()
            .descendants().filterIsInstance<EditText>().single()
        tap(field)
        field.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("lamp", 1)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitForTexts(main) { texts -> FIRST_RESULT in texts }

        main.onBackPressed()
        val back = waitForTexts(main)
        printTab("Discover, back", back)
        // Focus is gone after back, so "lamp" must not show even though it was searched.
        assertTrue("no recent search shows while the field is unfocused", back.containsAll(LISTINGS) && "lamp" !in back)
        tapText(main, LISTINGS[0])
        assertTrue("a finger on the card opens its listing", DESK_BODY in swipeUntil(main) { texts -> DESK_BODY in texts })
        main.onBackPressed()
        waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        tap(main.window.decorView.descendants().filterIsInstance<SearchView>().single().descendants().filterIsInstance<EditText>().single())
        // Tapping the field should bring back the earlier "lamp" search.
        assertTrue("a tap on the field shows the recent search", "lamp" in waitForTexts(main) { texts -> "lamp" in texts })
    }

    /**
     * What the sign-in screen the prompt started does once the sign-in server has given the
     * member's tokens: the member's credentials are stored, the session starts with the member's
     * summary from the server, and the screen answers that the member is signed in.
     */
    private fun signIn(main: Activity) {
        // The log-in click started LoginActivity for a result. receiveResult below answers that
        // same intent with RESULT_LOGGED_IN.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(SIGN_IN, login.intent.component!!.className)
        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply {
            xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        }
        // Set by either failure callback. Success needs no handling, because waitUntil polls
        // isSessionInitialised.
        var failure: String? = null
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = main.getString(messageRes) }
            // The code and the error may each be null, which then print as "null".
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        waitUntil { component.sessionManager.isSessionInitialised || failure != null }
        assertNull("the member's summary comes from the server", failure)
        // The summary should be set once the session has been initialised.
        println("Signed in as ${component.sessionManager.summary!!.nickname}")
        // Idling afterwards runs the main screen's work in answer to the result.
        shadowOf(main).receiveResult(login.intent, LoginActivity.RESULT_LOGGED_IN, Intent())
        idle()
    }

    /**
     * Unlike waitForTexts, this fails the test when the deadline passes.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        // Checks once more, so a condition met on the last pass still passes.
        assertTrue("in time", done())
    }

    /** The device is on a network that reaches the internet (Wi-Fi). */
    private fun goOnline(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Applies the capabilities to the network the manager reports as active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun printTab(title: CharSequence, texts: List<String>) {
        println("Tab $title shows:")
        texts.forEach { println("  $it") }
    }

    /** The texts the screen shows once the server's answers are in (or after the wait). */
    private fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = settled()): List<String> {
        // The do-while reads at least once, so a passed deadline still gives the current texts.
        // The last reading is returned whether or not done held.
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            idle()
            texts = activity.window.decorView.descendants()
                .filterIsInstance<TextView>()
                .filter { it.isShown && it.text.isNotBlank() }
                .map { it.text.toString() }.toList()
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    /**
     * The texts the screen shows while a finger swipes its list up, a swipe at a time, until
     * [done] holds for all seen so far (or after the wait).
     */
    private fun swipeUntil(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val seen = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (true) {
            // `{ true }` returns after a single idle and read. Only unseen texts are added, so
            // seen keeps first-seen order and a repeated text counts once.
            seen += waitForTexts(activity) { true }.filter { it !in seen }
            // Tested after adding, so every pass counts what the latest swipe revealed.
            if (done(seen) || System.currentTimeMillis() > deadline) return seen
            val list = activity.window.decorView.descendants().filterIsInstance<RecyclerView>()
                .filter { it.isShown && it.layoutManager?.canScrollVertically() == true }.maxByOrNull { it.height }
            // When the list can't scroll down any further, it sleeps instead, in case more items
            // are still loading.
            if (list != null && list.canScrollVertically(1)) swipeUp(list) else Thread.sleep(50)
        }
    }

    /** A finger's swipe up the middle of [view], by half its height. */
    private fun swipeUp(view: View) {
        // Uses window coordinates because the events are sent to the root view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // Starts 80 % down the view and ends 30 % down; for a height of 1000 that is from top+800
        // to top+300.
        val y = at[1] + view.height * 0.8f
        val by = view.height * 0.5f
        val down = SystemClock.uptimeMillis()
        // Down, a move halfway, a move to the end, then up, each 400 ms later in event time than
        // the one before. Idling after each lets the list handle the scroll.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
            .forEachIndexed { i, (action, dy) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - dy, 0)
                view.rootView.dispatchTouchEvent(event)
                // Returns the event to MotionEvent's pool once it has been dispatched.
                event.recycle()
                idle()
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    /**
     * A lazy, depth-first walk that yields each view before its children and includes the view
     * itself.
     */
    private fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }

    companion object {
        private const val APPLICATION = "nz.co.fenrevel.fenrevel.FenreVelApp"
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        private const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
        private const val SIGN_IN = "nz.co.fenrevel.login.LoginActivity"
        private const val WAIT_MILLIS = 15_000L
        /**
         * The watchlist's index in the bar's menu.
         */
        private const val WATCHLIST_TAB = 2

        /** The titles of the listings the folder gives. */
        private val LISTINGS = listOf("Kauri writing desk", "Victorian brass lamp", "Crown Lynn swan vase")

        /** The titles of the listings the folder gives for the member's watchlist. */
        private val WATCHLIST = listOf("Rimu blanket box", "Art deco mantel clock")

        /** The title of the folder's first search result. */
        private const val FIRST_RESULT = "Brass desk lamp"

        /** The description the folder gives for the first listing's page. */
        private const val DESK_BODY = "A solid kauri writing desk with four dovetailed drawers and the original brass handles."

        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The folder is found from the classpath root; !! fails if it is not there.
            server = LocalServer(File(AppStartTest::class.java.getResource("/appstart")!!.toURI())).start()
            // Set before any test builds the app, so the app is given the local server's URL.
            System.setProperty("fenrevel.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so that later test classes in the same JVM do not get this server's URL.
            System.clearProperty("fenrevel.server.url")
            server.close()
        }
    }
}
