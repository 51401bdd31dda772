package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The start as AppStartTest makes it, against the servers' stand-in on the folder `buying`: the
 * device online, the launcher started, the main screen it routes to, and the folder's member signed
 * in as the sign-in screen leaves it.
 */
object BuyingStart {

    const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
    private const val WAIT_MILLIS = 15_000L

    lateinit var server: LocalServer

    private var vmName: String? = null

    /**
     * Starts the stand-in on the folder. The host is named as Android's virtual machine, as Retrofit
     * hands its callbacks to the main thread only there (the cart's calls answer through them);
     * Retrofit reads the name once, when the app first builds its clients.
     */
    fun startServer() {
        vmName = System.setProperty("java.vm.name", "Dalvik")
        server = LocalServer(File(BuyingStart::class.java.getResource("/buying")!!.toURI())).start()
        System.setProperty("fenrevel.server.url", server.url)
    }

    fun stopServer() {
        System.clearProperty("fenrevel.server.url")
        vmName?.let { System.setProperty("java.vm.name", it) }
        server.close()
    }

    /** The main screen that [startSignedIn] started last, to be covered and shown again as a phone does. */
    lateinit var mainController: ActivityController<out Activity>

    /** The main screen, started by the launcher, with the folder's member signed in. */
    fun startSignedIn(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launchIntent.component!!.className) as Class<out Activity>, launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)

        @Suppress("UNCHECKED_CAST")
        mainController = Robolectric.buildActivity(Class.forName(MAIN_SCREEN) as Class<out Activity>, next).setup()
        val main = mainController.get()
        // The first screen settles (its calls answered) before the member signs in, as in AppStartTest.
        waitForTexts(main) { it.contains("Kauri writing desk") }

        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply {
            xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        }
        var failure: String? = null
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = app.getString(messageRes) }
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        waitUntil { component.sessionManager.isSessionInitialised || failure != null }
        assertNull("the member's summary comes from the server", failure)
        idle()
        return main
    }

    /** Starts the screen [from] last started for a result, as Android would. */
    fun <T : Activity> startNext(from: Activity): Pair<Intent, T> {
        val started = shadowOf(from).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<T>, started.intent)
            .setup().get()
        idle()
        return started.intent to activity
    }

    /** Hands [finished]'s result to [caller], as Android does once it has finished. */
    fun returnResult(caller: Activity, request: Intent, finished: Activity) {
        assertTrue("the screen has finished", finished.isFinishing)
        shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the server answer and the screens' clock run on by 50 ms (delays and animations). */
    private fun tick() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!done() && System.currentTimeMillis() < deadline) {
            tick()
        }
        assertTrue("in time", done())
    }

    /** The texts shown on [activity] once [done] holds for them (or after the wait). */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts: List<String>
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            tick()
            texts = texts(activity)
            if (done(texts)) break
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    fun texts(activity: Activity): List<String> = activity.window.decorView.descendants()
        .filterIsInstance<TextView>()
        .filter { it.isShown && it.text.isNotBlank() }
        .map { it.text.toString() }.toList()

    /** The texts shown in each of the app's windows, a dialog's too: a list a window. */
    fun windowTexts(): List<List<String>> = org.robolectric.util.ReflectionHelpers.getField<List<View>>(
        org.robolectric.util.ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews"
    ).map { root -> root.descendants().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList() }

    /** The shown view of [activity] whose id is [id]. */
    fun shown(activity: Activity, id: Int): View = activity.window.decorView.descendants()
        .first { it.id == id && it.isShown }

    /** The requests sent to the server for [what] ("POST v1/Bidding/Bid.json"), their bodies. */
    fun sent(what: String): List<String> {
        val (method, path) = what.split(" ")
        return synchronized(server.requests) {
            server.requests.filter { it.first == "$method /$path" }.map { it.second }
        }
    }

    fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }
}
