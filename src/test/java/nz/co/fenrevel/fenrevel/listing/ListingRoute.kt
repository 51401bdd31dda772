package nz.co.fenrevel.fenrevel.listing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The route to the listing page that a user takes: the servers' stand-in on the folder `listing`,
 * the app started from its launcher, a card of Discover's home feed tapped.
 */
object ListingRoute {
    private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
    private const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
    private const val WAIT_MILLIS = 15_000L
    private const val LISTING_PAGE = "nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment"

    private lateinit var server: LocalServer
    private val paths = mutableListOf<String>()
    private var lastStarted: Intent? = null

    fun startServer() {
        server = LocalServer(File(ListingRoute::class.java.getResource("/listing")!!.toURI())).start()
        System.setProperty("fenrevel.server.url", server.url)
    }

    fun stopServer() {
        System.clearProperty("fenrevel.server.url")
        server.close()
    }

    /** Starts the app, signs the folder's member in if asked, and taps the Discover card [title]. */
    fun openFromDiscover(title: String, signedIn: Boolean = false): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(LAUNCHER), launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)
        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get()
        // The stripe shows its first cards; a card further on is swiped into view.
        waitForTexts(main) { texts -> texts.any { it.startsWith("$") } }
        val discover = waitForTexts(main) { texts ->
            title in texts || false.also {
                main.window.decorView.descendants().filterIsInstance<RecyclerView>()
                    .filter { it.layoutManager?.canScrollHorizontally() == true }.forEach { it.scrollBy(it.width / 2, 0) }
            }
        }
        if (signedIn) signIn()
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

    /**
     * The screen a tap opened: the activity it started (with the fragment it attaches and the page
     * it is given), or else a fragment the tab's stack now shows in place of the listing page.
     */
    fun opened(main: Activity): String? {
        idle()
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        lastStarted = started
        if (started != null) {
            val fragment = started.extras?.get("fragment_class_to_attach") as? Class<*>
            return listOfNotNull(started.component?.className ?: started.action, fragment?.name, started.dataString)
                .joinToString(" ")
        }
        return (main as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }
            ?.javaClass?.name?.takeUnless { it == LISTING_PAGE }
    }

    /** Starts the activity a tap asked for, as Android would. */
    fun startOpened(): Activity = startOpenedController().get()

    /** The screen last started, built and shown; its controller ends it. */
    fun startOpenedController(): ActivityController<out Activity> {
        val intent = lastStarted!!
        return Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup()
    }

    fun shownText(activity: Activity, text: String): TextView =
        activity.window.decorView.descendants().filterIsInstance<TextView>()
            .last { it.isShown && it.text.toString() == text }

    fun View.clickableAncestor(): View {
        var view: View = this
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    /** Whether the stand-in was asked for [path] (a path the app's requests name, query left out). */
    fun requested(path: String): Boolean {
        val field = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val mock = field.get(server) as MockWebServer
        while (true) {
            val request = mock.takeRequest(0, TimeUnit.MILLISECONDS) ?: break
            paths += request.requestUrl!!.encodedPath
        }
        return path in paths
    }

    /** The bodies the stand-in was sent by [method] requests to [path] (query left out), oldest first. */
    fun sent(method: String, path: String): List<String> = synchronized(server.requests) {
        server.requests.filter { it.first == "$method $path" }.map { it.second }
    }

    /** A browser on the device that opens web pages, as a phone has. */
    fun installBrowser(activity: Activity) {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        val packageManager = shadowOf(activity.packageManager)
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun goOnline(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun printScreen(title: String, texts: List<String>) {
        println("$title shows:")
        texts.forEach { println("  $it") }
    }

    /** The texts [root] shows once [done] holds for them (or after the wait). */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> =
        waitForTexts({ activity.window.decorView }, done)

    fun waitForTexts(root: () -> View?, done: (List<String>) -> Boolean): List<String> {
        var texts: List<String>
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            idle()
            texts = root()?.descendants()
                ?.filterIsInstance<TextView>()
                ?.filter { it.isShown && it.text.isNotBlank() }
                ?.map { it.text.toString() }?.toList().orEmpty()
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }
}
