/*
 * Drives the signed-in app against a LocalServer on the resource folder runtime/member, whose URL
 * the companion sets as the fenrevel.server.url property for the class. startMain goes online,
 * launches the app's launcher as Android would, and returns the BottomNavigationActivity it routes
 * to. Tests switch tabs through the BottomNavigationView, sign in with signIn, and read or touch
 * the screen with waitForTexts, tap and tapText. Notifications are fed to PushListenerService and
 * answered through their reply actions; watchlist removal is driven through BulkDeleteUtil
 * directly. requests() keeps every request this server has had, so checks can also see earlier
 * tests' requests.
 */
package nz.co.fenrevel.fenrevel.runtime

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.gcm.PushListenerService
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil
import nz.co.fenrevel.searchutil.api.BulkDeleteType
import nz.co.fenrevel.localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The signed-in app against the stand-in on the folder `runtime/member` (the member's summary with
 * its tracking token, a 50% success fee discount but no staff one, a two-event activity feed, two questions to answer):
 * signing in from the tabs' prompts, the notifications tab, replies from question notifications.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInAppTest {

    /**
     * Robolectric gives each test a fresh application, so this is read per test instance.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `signed in from each tab's prompt, the notifications tab shows the member's feed, is left and shown again`() {
        // The list fills as errors reach the main thread and is checked only at the end of the
        // test.
        val uncaught = uncaughtOnMainThread()
        val main = startMain()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        val logIn = app.getString(R.string.button_log_in)
        val signedInFrom = mutableListOf<String>()
        // A tab without a shown log-in prompt is skipped by the continue. Each tab that has one is
        // signed in from its prompt, then logged out so the next tab shows its prompt again.
        for (tab in 0 until bar.menu.size()) {
            bar.selectedItemId = bar.menu.getItem(tab).itemId
            val prompt = main.window.decorView.descendants().filterIsInstance<android.widget.TextView>()
                .firstOrNull { it.isShown && it.text.toString() == logIn } ?: continue
            // performClick is enough here: signIn only needs the prompt to have started
            // LoginActivity for a result.
            prompt.performClick()
            signIn(main)
            signedInFrom += bar.menu.getItem(tab).title.toString()
            println("Signed in from ${bar.menu.getItem(tab).title}: " + waitForTexts(main).take(8))
            FenreVelApp.instance.getComponent().sessionManager.logout()
            idle()
        }
        println("Signed in from the prompts of: $signedInFrom")
        // At least two tabs must have had a prompt, or the loop proved little.
        assertTrue("more than one tab offers to sign in", signedInFrom.size > 1)
        // Runs after the loop, so any of the sign-ins may have made the FeeDiscounts request.
        assertTrue("the staff check asked the server", server.requests().any { "FeeDiscounts" in it })

        // Signed in, the notifications tab shows the member's feed; left for Discover and back.
        val notifications = (0 until bar.menu.size()).single { bar.menu.getItem(it).title == app.getString(R.string.notifications_title) }
        bar.selectedItemId = bar.menu.getItem(notifications).itemId
        // After the logout the prompt must be shown again here; first throws if it is not.
        main.window.decorView.descendants().filterIsInstance<android.widget.TextView>()
            .first { it.isShown && it.text.toString() == logIn }.performClick()
        signIn(main)
        // Ends once both feed titles show, or after 15 s with whatever shows, which the assertion
        // then rejects.
        val feed = waitForTexts(main) { it.containsAll(FEED) }
        println("Notifications tab shows: $feed")
        assertTrue("the member's feed from the server", feed.containsAll(FEED))
        bar.selectedItemId = bar.menu.getItem(0).itemId
        // The clock runs on past the intro card's animation, which must not outlive the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Coming back must rebuild or rebind the feed, checked by waiting for both titles again.
        bar.selectedItemId = bar.menu.getItem(notifications).itemId
        val again = waitForTexts(main) { it.containsAll(FEED) }
        assertTrue("back on the notifications tab, the feed shows again", again.containsAll(FEED))
        // Compared as lists so that a failure prints every error caught.
        assertEquals("no uncaught error", emptyList<Throwable>(), uncaught)
    }

    @Test
    fun `a reply typed on each of two question notifications is posted to that notification's question`() {
        // Brings the app online and up on its main screen before the pushes arrive.
        startMain()
        // setupService builds the service and runs its onCreate, as the system would before a
        // message.
        val service = Robolectric.setupService(PushListenerService::class.java)
        service.onMessageReceived(question("5001", "71", "Is the box solid rimu?"))
        service.onMessageReceived(question("5002", "72", "Does the clock keep time?"))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Leaves out group summaries and any notification without actions, so with two questions
        // this should be their two notifications.
        fun posted() = manager.allNotifications.filter { !NotificationCompat.isGroupSummary(it) && it.actions != null }
        waitUntil { posted().size == 2 }
        // Each dismissal's PendingIntent carries its own listingId, so dismissing one notification
        // is tracked for its own listing only.
        val dismissed = posted().map { shadowOf(it.deleteIntent).savedIntent.getStringExtra("listingId") }
        println("Dismissing each is tracked for listings $dismissed")
        assertEquals("each notification's dismissal is its own", setOf("5001", "5002"), dismissed.toSet())

        // The older question is answered first, then the newer one.
        for ((text, reply) in listOf("Is the box solid rimu?" to "Solid rimu, yes", "Does the clock keep time?" to "It keeps good time")) {
            // Matched by shown text; single fails if the text shows on no notification or on
            // several.
            val notification = posted().single { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() == text }
            // The action with remote inputs is the one a reply is typed into.
            val action = notification.actions.single { it.remoteInputs != null }
            val fillIn = Intent()
            // Puts the reply into fillIn under the reply_text key, as the system does with a reply
            // the user types; the app finds it only if that key is its RemoteInput's result key.
            RemoteInput.addResultsToIntent(action.remoteInputs, fillIn, bundleOf("reply_text" to reply))
            // PendingIntent.send merges fillIn's extras into the action's intent, so the reply
            // reaches the app with the question's ids.
            action.actionIntent.send(app, 0, fillIn)
        }
        // Both answers go out asynchronously, so the test waits until the server has recorded two.
        waitUntil { server.requests().count { "answerquestion" in it } == 2 }
        val answers = server.requests().filter { "answerquestion" in it }
        answers.forEach { println("Posted: $it") }
        // Each answer's path must hold its own listing and question ids, and its body must hold
        // that question's reply.
        assertTrue(answers.any { it.startsWith("POST /v1/Listings/5001/questions/71/answerquestion.json") && "Solid rimu, yes" in it })
        assertTrue(answers.any { it.startsWith("POST /v1/Listings/5002/questions/72/answerquestion.json") && "It keeps good time" in it })
    }

    @Test
    fun `the watchlist's removal of two listings hears back from the server on the main thread`() {
        // No screen is started; BulkDeleteUtil is built straight from the app's wrapper, session
        // manager and watchlist repository.
        goOnline(app)
        val mainThread = Looper.getMainLooper().thread
        var heardOn: Thread? = null
        // Starts at -1, which no callback sets, so an unchanged value shows the callback never
        // ran.
        var failures = -1
        val fenreVelApp = FenreVelApp.instance
        BulkDeleteUtil(fenreVelApp.wrapper, fenreVelApp.sessionManager, fenreVelApp.watchlistRepository)
            .bulkDeleteItem(BulkDeleteType.WATCHLIST, listOf("2149000001", "2149000002"), "watchlist") { failed, _, _ ->
                heardOn = Thread.currentThread(); failures = failed
            }
        waitUntil { heardOn != null }
        println("Removed with $failures failures, heard on ${heardOn!!.name}: " + server.requests().filter { it.startsWith("DELETE") })
        // Holds because RetrofitPlatformListener names the VM Dalvik under Robolectric, so
        // Retrofit posts enqueue callbacks to the main thread.
        assertEquals(mainThread, heardOn)
        // Zero failures means both DELETE requests were answered successfully.
        assertEquals(0, failures)
    }

    /**
     * The fixed screen size lays views out with a size, which tap asserts before touching them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `in the mystery box cohort the hub shows the discount, the feed its closed box, opened to its discount`() {
        // commit writes before returning, so the override is in place before the main screen is
        // built.
        app.getSharedPreferences("konfigure_overrides", android.content.Context.MODE_PRIVATE).edit().putString("c2c_success_fee_promo_banner", "d").commit()
        val uncaught = uncaughtOnMainThread()
        val main = startMain()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(HUB_TAB).itemId
        // tapText sends real touches, so whatever is drawn over the prompt receives them.
        tapText(main, app.getString(R.string.button_log_in))
        signIn(main)
        // The hub is taken as loaded once any text contains 50, from the member's 50% discount.
        val hub = waitForTexts(main) { texts -> texts.any { "50" in it } }
        println("The hub shows: $hub")
        bar.selectedItemId = bar.menu.getItem(NOTIFICATIONS_TAB).itemId
        val feed = waitForTexts(main) { "Open" in it }
        println("The feed shows: $feed")
        // A device has been up longer than the card's 600 ms tap debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapText(main, "Open")
        // The dialog's title is formatted with the same 50 the server's discount gives.
        val title = app.getString(R.string.mystery_box_dialog_title, "50")
        // A dialog is its own window, not under the main screen's decor view, so every window root
        // is searched.
        fun dialog() = windows().firstOrNull { root -> root.descendants().any { it is android.widget.TextView && it.isShown && it.text.toString() == title } }
        waitUntil { dialog() != null }
        // tap dispatches to the dialog's root view, so the dismiss button gets the touch.
        tap(dialog()!!.descendants().first { it.id == R.id.mysteryBoxDialogDismissButton })
        val opened = waitForTexts(main) { "50% off success fees" in it }
        println("The opened box shows: $opened")
        assertEquals("no uncaught error", emptyList<Throwable>(), uncaught)
        assertTrue("the hub shows the discount", hub.any { "50" in it })
        assertTrue("the feed showed the closed box", "Open" in feed)
        // dialog() returning null shows the dismissed dialog's window is gone.
        assertTrue("the opened card shows the discount", "50% off success fees" in opened && opened.any { it.startsWith("Half off your success fees this week") } && dialog() == null)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the debug drawer swiped in from the screen's edge shows the app's icon, whose tap opens the app's settings`() {
        val main = startMain()
        val drawer = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.layout_navigation_drawer)
        // The drawer opens only from a touch that starts at its edge, so the swipe begins at the
        // right edge.
        swipeFromRightEdge(main.window.decorView)
        waitUntil { drawer.isDrawerOpen(androidx.core.view.GravityCompat.END) }
        tap(main.findViewById(R.id.app_icon_imageview))
        // Reads the next activity started from the application, which is where the icon's tap
        // lands.
        val settings = shadowOf(app).nextStartedActivity
        println("The app's icon opened: $settings")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings?.action)
    }

    /** A finger's swipe from the right edge of [root] across to its left edge, the clock moved to each touch's time. */
    private fun swipeFromRightEdge(root: android.view.View) {
        // Sends 11 touches 16 ms apart. With a root 900 px wide, x falls from 899 by 100 a step to
        // 99 at step 8; steps 9 and 10 are clamped to 0.
        val down = android.os.SystemClock.uptimeMillis()
        for (step in 0..10) {
            val time = down + step * 16L
            // Moves the looper's clock to each touch's time first, so frames and handlers keep
            // pace with the events' times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - android.os.SystemClock.uptimeMillis()))
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(down, time, action, maxOf(0f, root.width - 1f - step * root.width / 9f), root.height / 2f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The root views of the app's windows, dialogs' included. */
    private fun windows(): List<android.view.View> = org.robolectric.util.ReflectionHelpers.getField<List<android.view.View>>(
        org.robolectric.util.ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews"
    ).toList()

    /**
     * The data map uses the type, title, text and ids that a question push carries.
     */
    private fun question(listingId: String, questionId: String, text: String) = RemoteMessage.Builder("fcm@example")
        .setData(mapOf("type" to "question_asked", "title" to "New question", "text" to text, "listingId" to listingId, "questionId" to questionId))
        .build()

    /** The launcher started as Android starts it, and the main screen it routes to. */
    private fun startMain(): Activity {
        // goOnline comes first, so the launcher and main screen start on a network that reaches
        // the internet.
        goOnline(app)
        // The launcher is loaded by name from LAUNCHER; setup runs it through resume, and it
        // starts the next screen.
        Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<out Activity>, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        // The launcher must route straight to the bottom navigation screen; the same intent then
        // builds that activity.
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
    }

    companion object {
        /**
         * Indexes into the bottom bar's menu.
         */
        private const val NOTIFICATIONS_TAB = 1
        private const val HUB_TAB = 3
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"

        /** The titles of the two events of the member's feed in the folder. */
        private val FEED = listOf("You've been outbid on Rimu blanket box", "Art deco mantel clock closes soon")

        /**
         * Set once for the class by startServer; every test's requests() reads this server.
         */
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The folder is a test resource, resolved from the classpath to a file path for
            // LocalServer.
            server = LocalServer(File(SignedInAppTest::class.java.getResource("/runtime/member")!!.toURI())).start()
            System.setProperty("fenrevel.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before closing, so later test classes are not left with this server's URL.
            System.clearProperty("fenrevel.server.url")
            server.close()
        }
    }
}
