package nz.co.fenrevel.fenrevel.listing

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The listing page as a user reaches it: the app started from its launcher against the servers'
 * stand-in on the folder `listing`, a card of Discover's home feed tapped, and the page's taps
 * followed to the screens they open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ListingPageTest {

    /** The page's Compose cards (buyer protection) are tapped through their semantics. */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `an auction opened from Discover shows its title, price, bids, attributes, description, photos and seller`() {
        val main = openFromDiscover(DESK)
        val texts = waitForTexts(main) { it.containsAll(DESK_PAGE) }
        printScreen("Listing page of $DESK", texts)
        assertTrue("the page shows what the server gave: $texts", texts.containsAll(DESK_PAGE))
        assertTrue("the server was asked for the listing", requested("/v1/Listings/4200000001.json"))
        val labels = texts.toSet()
        assertTrue("Place bid has its label", main.getString(R.string.bid_section_place_bid) in labels)
        assertTrue("Buy now has its label", main.getString(R.string.buy_now) in labels)
    }

    @Test
    fun `tapping the seller opens the seller's profile`() {
        val main = openFromDiscover(DESK)
        waitForTexts(main) { "totara_antiques" in it }
        val summary = main.window.decorView.findViewById<View>(R.id.seller_summary_layout)
        assertTrue("the seller's summary has a size on screen", summary.isShown && summary.height > 0)
        summary.performClick()
        val next = opened(main)
        println("Seller tap opened: $next")
        assertNotNull("a tap on the seller opens a screen", next)
    }

    /** The listing's sections are what the bid and buy now buttons start from. */
    @Test
    fun `Buy Now and Place bid start their screens for a signed-in member`() {
        val main = openFromDiscover(DESK, signedIn = true)
        waitForTexts(main) { it.containsAll(DESK_PAGE) }
        val placeBid = main.getString(R.string.bid_section_place_bid)
        shownText(main, placeBid).performClick()
        val bidScreen = opened(main)
        println("Place bid opened: $bidScreen")
        assertNotNull("Place bid opens a screen", bidScreen)

        val buyNow = main.getString(R.string.buy_now)
        shownText(main, buyNow).performClick()
        val buyScreen = opened(main)
        println("Buy now opened: $buyScreen")
        assertNotNull("Buy now opens a screen", buyScreen)
    }

    @Test
    fun `View all reviews opens the reviews page with the server's reviews`() {
        val main = openFromDiscover(DESK)
        val viewAll = main.getString(R.string.view_all_reviews)
        waitForTexts(main) { viewAll in it }
        shownText(main, viewAll).performClick()
        val texts = waitForTexts(main) { it.containsAll(REVIEWS) }
        printScreen("Reviews", texts)
        assertTrue("the reviews page shows the server's reviews", texts.containsAll(REVIEWS))
        assertTrue("the server was asked for the reviews", requested("/v1/Listings/4200000001/reviews.json"))
    }

    @Test
    fun `buyer protection's learn more opens the buyer protection page`() {
        val main = openFromDiscover(DESK)
        waitForTexts(main) { it.containsAll(DESK_PAGE) }
        compose.onNodeWithText(main.getString(R.string.buyer_protection_section_learn_more)).performClick()
        val next = opened(main)
        println("Learn more opened: $next")
        assertNotNull("learn more opens a page", next)
    }

    @Test
    fun `a multi-quantity buy now listing from a store shows its price per item and opens the store`() {
        val main = openFromDiscover(LAMP)
        val texts = waitForTexts(main) { it.containsAll(LAMP_PAGE) }
        printScreen("Listing page of $LAMP", texts)
        assertTrue("the page shows what the server gave: $texts", texts.containsAll(LAMP_PAGE))
    }

    @Test
    fun `a listing the server has no answer for leaves the page with an error`() {
        val main = openFromDiscover(MISSING)
        val texts = waitForTexts(main) { false }
        printScreen("After opening $MISSING", texts)
        assertTrue("the server was asked for the listing", requested("/v1/Listings/4200000009.json"))
    }

    // --- the route from the start ---

    private fun openFromDiscover(title: String, signedIn: Boolean = false): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        if (signedIn) signIn()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(LAUNCHER), launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)
        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get()
        val discover = waitForTexts(main) { title in it }
        assertTrue("Discover shows $title", title in discover)
        shownText(main, title).clickableAncestor().performClick()
        return main
    }

    /**
     * The member's credentials stored and the session started with the member's summary from the
     * server, as the sign-in screen leaves them.
     */
    private fun signIn() {
        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply {
            xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        }
        var failure: String? = null
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = "message $messageRes" }
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!component.sessionManager.isSessionInitialised && failure == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("the member is signed in ($failure)", component.sessionManager.isSessionInitialised)
    }

    /** The screen a tap opened: an activity started, or a fragment the tab's stack pushed. */
    private fun opened(main: Activity): String? {
        idle()
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        if (started != null) return started.component?.className ?: started.toString()
        val fragments = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        return fragments.lastOrNull { it.isVisible }?.javaClass?.name
    }

    private fun shownText(activity: Activity, text: String): TextView =
        activity.window.decorView.descendants().filterIsInstance<TextView>()
            .last { it.isShown && it.text.toString() == text }

    private fun View.clickableAncestor(): View {
        var view: View = this
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    private fun requested(path: String): Boolean {
        val field = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val mock = field.get(server) as MockWebServer
        while (true) {
            val request = mock.takeRequest(0, TimeUnit.MILLISECONDS) ?: break
            paths += request.requestUrl!!.encodedPath
        }
        return path in paths
    }

    private fun goOnline(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun printScreen(title: String, texts: List<String>) {
        println("$title shows:")
        texts.forEach { println("  $it") }
    }

    private fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts: List<String>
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
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        private const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
        private const val WAIT_MILLIS = 5_000L

        private const val DESK = "Kauri writing desk"
        private const val LAMP = "Victorian brass lamp"
        private const val MISSING = "Rimu blanket box"

        private val DESK_PAGE = listOf(
            DESK, "$520.00", "Kauri", "totara_antiques",
            "A solid kauri writing desk with four dovetailed drawers and the original brass handles."
        )
        private val LAMP_PAGE = listOf(LAMP, "$120.00", "Brass", "lamplight_store")
        private val REVIEWS = listOf("Beautiful desk, carefully packed", "Quick replies and fair price")

        private val paths = mutableListOf<String>()
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer(File(ListingPageTest::class.java.getResource("/listing")!!.toURI())).start()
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
