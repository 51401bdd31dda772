/*
 * Runs `LocalServer` on a test resource folder behind a `MockWebServer` front. The front records
 * each request in `asked`, forwards it unchanged, and rewrites the local server's url in answers
 * to its own, so follow-up requests also pass through the recorder. `startServer` publishes the
 * front's url as the system property `fenrevel.server.url`, and `stopServer` clears it and shuts
 * both servers down. `launch` marks the network online, runs the launcher activity, and builds the
 * main screen from the intent the launcher started. `waitUntil` and `waitForTexts` poll by running
 * the main looper and sleeping for real time, with `waitUntil` failing on timeout and
 * `waitForTexts` not.
 */
package nz.co.fenrevel.fenrevel.search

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
import java.util.concurrent.CopyOnWriteArrayList
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.fenrevel.runtime.settled
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The start as AppStartTest makes it, against the servers' stand-in on the folder `search`: the
 * app's requests pass through a recorder on their way to the stand-in, so a test can read what
 * the app asked for (method, path with query, body).
 */
object SearchStart {

    /**
     * `path` includes the query string, and `body` is the request body as UTF-8 text, empty when
     * none was sent.
     */
    data class Asked(val method: String, val path: String, val body: String)

    /**
     * A copy-on-write list, because the front adds to it on its own threads while tests read it on
     * theirs. Nothing here clears it.
     */
    val asked = CopyOnWriteArrayList<Asked>()

    private var server: LocalServer? = null
    private var recorder: MockWebServer? = null

    fun startServer(folder: String = "/search") {
        // `getResource` must find the folder on the test classpath, or the `!!` throws.
        val stand = LocalServer(File(SearchStart::class.java.getResource(folder)!!.toURI())).start()
        val client = OkHttpClient()
        val front = MockWebServer()
        // Kept at the start: the server's own url getter waits on its lock, which shutdown holds while it waits for the
        // requests being answered
        lateinit var frontUrl: String
        front.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once, and the same text is both recorded and forwarded.
                val body = request.body.readUtf8()
                asked += Asked(request.method!!, request.path!!, body)
                // The local base url without its trailing slash, joined to the recorded path,
                // which starts with "/" and keeps its query, such as
                // "/v1/Search/General.json?search_string=lamp".
                val forward = Request.Builder().url(stand.url.removeSuffix("/") + request.path)
                    .method(request.method!!, if (request.method == "GET" || request.method == "HEAD") null else body.toRequestBody())
                    .build()
                // `use` closes the forwarded answer once its body has been read.
                client.newCall(forward).execute().use { answer ->
                    return MockResponse().setResponseCode(answer.code)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(answer.body!!.string().replace(stand.url.removeSuffix("/"), frontUrl))
                }
            }
        }
        front.start()
        frontUrl = front.url("/").toString().removeSuffix("/")
        server = stand
        recorder = front
        // The published url keeps its trailing slash.
        System.setProperty("fenrevel.server.url", front.url("/").toString())
    }

    fun stopServer() {
        // The property is cleared first, then the front is shut down, then the local server is
        // closed.
        System.clearProperty("fenrevel.server.url")
        recorder?.shutdown()
        server?.close()
    }

    /** The launcher started with the launch intent, online; the main screen it routes to. */
    fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The package's launch intent, which must exist or the `!!` throws.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(launchIntent)
    }

    /** [intent] given to the launcher, online, then the main screen it started. */
    fun launch(intent: Intent): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network internet capability over wifi, so the app sees itself as
        // online.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // Waits until the launcher has asked to start another activity.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // `nextStartedActivity` takes that intent off Robolectric's queue.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(MAIN_SCREEN) as Class<Activity>, next).setup().get()
    }

    /** As the sign-in screen ends once the sign-in server has given the member's tokens. */
    fun signIn(main: Activity) {
        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply {
            // Writes the member's tokens straight into stored preferences, where the sign-in
            // screen would put them.
            xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        }
        var failure: String? = null
        // Either failure callback records a message, which ends the wait below.
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = main.getString(messageRes) }
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        // Ends once the session is ready or has failed, and the assertion then reports any failure
        // message.
        waitUntil { component.sessionManager.isSessionInitialised || failure != null }
        assertNull("the member's summary comes from the server", failure)
    }

    /**
     * Runs every task now due on Robolectric's main looper without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls about every 50 ms of real time for up to 15 s. `done` is checked once more at the end,
     * and the test fails if it still does not hold.
     */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    /** The texts [activity] shows once [done] holds for them (or after the wait). */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = settled()): List<String> {
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            idle()
            texts = shownTexts(activity)
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    /**
     * Reads only the activity's own window, not dialogs, and does not trim the texts.
     */
    fun shownTexts(activity: Activity): List<String> = activity.window.decorView.descendants()
        .filterIsInstance<TextView>()
        .filter { it.isShown && it.text.isNotBlank() }
        .map { it.text.toString() }.toList()

    /**
     * Lazy pre-order walk: the view itself first, then each child's subtree in child order.
     */
    fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }

    const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
    /**
     * The wait for every poll, in milliseconds (15 s).
     */
    private const val WAIT_MILLIS = 15_000L
}
