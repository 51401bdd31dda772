/*
 * Launches the app against a local server whose fee discounts answer is a 404, signs in from the
 * watchlist tab, and checks three things: the answer is taken with no uncaught main-thread error,
 * the session holds the member's summary, and a second launch still routes to the bottom
 * navigation screen. The server, started once per class, reaches the app through the
 * fenrevel.server.url property, which is cleared when the class ends.
 */
package nz.co.fenrevel.fenrevel.runtime

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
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

/**
 * Signing in against the stand-in on the folder `runtime/nodiscounts`, which has the member's
 * summary but no fee discounts answer (404) for the staff check that follows each sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MissingFeeDiscountsTest {

    @Test
    fun `a missing fee discounts answer after sign-in is logged and the app goes on`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        // uncaught collects errors thrown on the main thread from here on, and it must still be
        // empty at both checks below.
        val uncaught = uncaughtOnMainThread()
        // The launcher is loaded by class name and set up with the package's launch intent; after
        // idling, the activity it started is built as BottomNavigationActivity.
        Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<out Activity>, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // The watchlist tab sits at menu index 2, and single fails unless exactly one shown log in
        // text exists there.
        bar.selectedItemId = bar.menu.getItem(WATCHLIST_TAB).itemId
        idle()
        main.window.decorView.descendants().filterIsInstance<TextView>()
            .single { it.isShown && it.text.toString() == app.getString(R.string.button_log_in) }.performClick()
        signIn(main)

        // The staff check's answer comes and goes on the main thread without an uncaught error.
        waitUntil { server.requests().any { it.startsWith("GET /v1/MyFenreVel/FeeDiscounts.json") } }
        // Ten rounds of idling with 50 ms sleeps, about half a second, let the answer arrive and
        // be handled on the main thread after the request is seen.
        repeat(10) { idle(); Thread.sleep(50) }
        println("Asked: ${server.requests()}")
        println("Watchlist tab shows: ${waitForTexts(main)}")
        assertEquals("no uncaught error", emptyList<Throwable>(), uncaught)
        assertTrue(FenreVelApp.instance.getComponent().sessionManager.isSessionInitialised)
        // The nickname comes from the summary answer, so the sign-in finished despite the 404.
        assertEquals("kauri_collector", FenreVelApp.instance.getComponent().sessionManager.summary?.nickname)

        // The member starts the app again: the launcher's staff check meets the same 404 and routes on.
        Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<out Activity>, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // At least two requests are needed: one from the sign-in and one from the launcher's check
        // on the second start.
        waitUntil { server.requests().count { it.startsWith("GET /v1/MyFenreVel/FeeDiscounts.json") } >= 2 }
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals("no uncaught error on the start", emptyList<Throwable>(), uncaught)
        // After meeting the 404, the launcher must still start BottomNavigationActivity.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    companion object {
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        private const val WATCHLIST_TAB = 2

        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer(File(MissingFeeDiscountsTest::class.java.getResource("/runtime/nodiscounts")!!.toURI())).start()
            // The app reads the server's address from this property, and stopServer clears it
            // before closing the server.
            System.setProperty("fenrevel.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("fenrevel.server.url")
            server.close()
        }
    }
}
