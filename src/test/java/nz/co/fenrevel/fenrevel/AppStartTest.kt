package nz.co.fenrevel.fenrevel

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import nz.co.fenrevel.localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start, as Android makes it: the Application and the launcher the manifest names, the
 * launcher started with the launch intent, the screen it routes to, against the servers' stand-in
 * on this machine answering from the folder `appstart` of the test resources. Prints what the
 * first screen and each tab show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the launcher opens the main screen with its tabs, Discover showing the server's listings`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher", launchIntent)
        assertEquals(LAUNCHER, launchIntent!!.component!!.className)
        assertEquals(APPLICATION, app.javaClass.name)

        Robolectric.buildActivity(activityClass(LAUNCHER), launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)

        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        val tabs = bar.menu
        println("First screen: ${main.javaClass.simpleName}")
        println("Tabs: " + (0 until tabs.size()).joinToString { tabs.getItem(it).title.toString() })
        assertEquals(4, tabs.size())
        assertTrue("no tab title shows a placeholder", (0 until tabs.size()).none { '%' in tabs.getItem(it).title.toString() })
        val discover = waitForTexts(main) { texts -> texts.containsAll(LISTINGS) }
        printTab(tabs.getItem(0).title, discover)
        for (tab in 1 until tabs.size()) {
            bar.selectedItemId = tabs.getItem(tab).itemId
            printTab(tabs.getItem(tab).title, waitForTexts(main))
        }
        assertTrue("Discover shows the server's listings", discover.containsAll(LISTINGS))
    }

    /** The device is on a network that reaches the internet (Wi-Fi). */
    private fun goOnline(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun printTab(title: CharSequence, texts: List<String>) {
        println("Tab $title shows:")
        texts.forEach { println("  $it") }
    }

    /** The texts the screen shows once the server's answers are in (or after the wait). */
    private fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = { false }): List<String> {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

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
        private const val WAIT_MILLIS = 5_000L

        /** The titles of the listings the folder gives. */
        private val LISTINGS = listOf("Kauri writing desk", "Victorian brass lamp", "Crown Lynn swan vase")

        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer(File(AppStartTest::class.java.getResource("/appstart")!!.toURI())).start()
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
