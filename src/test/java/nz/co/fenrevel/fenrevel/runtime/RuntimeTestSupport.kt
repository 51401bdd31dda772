package nz.co.fenrevel.fenrevel.runtime

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.beta.TMBetaRepository
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/** The device is on a network that reaches the internet (Wi-Fi). */
internal fun goOnline(app: Application) {
    val manager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The errors that reach the main thread uncaught from here on (the app would stop on them). */
internal fun uncaughtOnMainThread(): List<Throwable> {
    val uncaught = mutableListOf<Throwable>()
    Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> uncaught += e; e.printStackTrace() }
    return uncaught
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun waitUntil(millis: Long = 15_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(50)
    }
    assertTrue("in time", done())
}

/**
 * A [waitForTexts] condition for a screen that is only looked at: the texts shown have held still
 * for a second, so the wait ends once the screen settles rather than after the whole wait.
 */
internal fun settled(): (List<String>) -> Boolean {
    var last: List<String>? = null
    var since = 0L
    return { texts ->
        val now = System.currentTimeMillis()
        if (texts != last) { last = texts; since = now }
        texts.isNotEmpty() && now - since >= 1_000
    }
}

/** The texts the screen shows once [done] holds (or after the wait). */
internal fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = settled()): List<String> {
    var texts = emptyList<String>()
    val deadline = System.currentTimeMillis() + 15_000
    do {
        idle()
        texts = activity.window.decorView.descendants().filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
        if (done(texts)) break
        Thread.sleep(50)
    } while (System.currentTimeMillis() < deadline)
    return texts
}

internal fun View.descendants(): Sequence<View> = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
}

/**
 * A finger's tap where [view] is drawn: a down and an up touch (held for [hold] ms) at its centre (or at [atX], [atY]
 * within it), sent to the window that shows it, so the tap reaches whatever is drawn on top there.
 * The view must be shown with a size: a row of 0 px is a fault of its layout.
 */
internal fun tap(view: View, atX: Float? = null, atY: Float? = null, hold: Long = 50) {
    idle()
    assertTrue("$view is shown with a size", view.isShown && view.width > 0 && view.height > 0)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + (atX ?: view.width / 2f)
    val y = at[1] + (atY ?: view.height / 2f)
    val down = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + hold)) {
        // The clock reaches the touch's time, drawing frames on the way as under a finger: a layout the down asks
        // for (a pull-to-refresh list at its top asks one) is done before the up, whose click would wait behind it.
        shadowOf(Looper.getMainLooper()).idleFor(time - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
        idle()
    }
}

/** A finger's tap on the shown text [text] (the first view showing it), where it is drawn. */
internal fun tapText(activity: Activity, text: String) {
    val deadline = System.currentTimeMillis() + 15_000
    var view: View? = null
    while (view == null && System.currentTimeMillis() < deadline) {
        idle()
        view = activity.window.decorView.descendants().filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.text.toString() == text }
        if (view == null) Thread.sleep(50)
    }
    assertTrue("\"$text\" is shown", view != null)
    tap(view!!)
}

/**
 * What the sign-in screen a prompt started does once the sign-in server has given the member's
 * tokens (as AppStartTest signs in): credentials stored, the session started with the member's
 * summary from the server, the screen answering that the member is signed in.
 */
internal fun signIn(main: Activity) {
    val login = shadowOf(main).nextStartedActivityForResult
    assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
    val component = FenreVelApp.instance.getComponent()
    (component.storedAppPreferences as StoredAppPreferences).apply {
        xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        // The settings store outlives a test's app in this process: no staff check is kept from
        // an earlier one.
        runBlocking { preferences.remove(TMBetaRepository.PreferencesKeys.KEY_BETA_SIGN_UP_STAFF_ELIGIBILITY_DATA) }
    }
    var failure: String? = null
    component.sessionManager.init(object : SessionInitialisationListener {
        override fun success(summary: Summary) = Unit
        override fun failure(messageRes: Int) { failure = main.getString(messageRes) }
        override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
    })
    waitUntil { component.sessionManager.isSessionInitialised || failure != null }
    assertNull("the member's summary comes from the server", failure)
    shadowOf(main).receiveResult(login.intent, LoginActivity.RESULT_LOGGED_IN, Intent())
    idle()
}

/** The requests the stand-in has had so far, as "METHOD path" with the body after a space. */
internal fun LocalServer.requests(): List<String> {
    val server = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(this) as MockWebServer
    val seen = recorded.getOrPut(this) { mutableListOf() }
    while (true) {
        val request = server.takeRequest(1, TimeUnit.MILLISECONDS) ?: break
        seen += "${request.method} ${request.requestUrl!!.encodedPath} ${request.body.readUtf8()}".trim()
    }
    return seen
}

private val recorded = mutableMapOf<LocalServer, MutableList<String>>()

/**
 * Before each test's app is built, the settings store is left as the app's sign-out leaves it (every key but
 * [StoredAppPreferences.cachedKeys] removed). The store is one DataStore for the process, which the fresh app data
 * Robolectric gives each test doesn't reach: without this a member an earlier test signed in (tokens, summary)
 * was restored by the next test's app, which then started signed in. Named in
 * `META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin`.
 */
class SignedOutSettingsStore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val delegate = StoredAppPreferences::class.java.getDeclaredField("preferenceDataStore\$delegate").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val store = delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(delegate) as DataStore<Preferences>? ?: return
        runBlocking { store.edit { stored -> stored.asMap().keys.filterNot { it in StoredAppPreferences.cachedKeys }.forEach { stored.remove(it) } } }
    }
}

/**
 * Before each test's app is built, every request that the earlier test's app still had out has been answered: an answer
 * that came after its test ended was posted to the main thread, and the next test's set-up ran what it posted (a frame of
 * the earlier Discover binding its stripes, with no app to bind them for). Whatever the answers post now waits on the main
 * looper, which the set-up empties next. Named in `META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin`.
 */
class EarlierRequestsAnswered : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val app = FenreVelApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as FenreVelApp? ?: return
        val calls = app.getComponent().wrapper.okHttpClient.dispatcher
        val deadline = System.currentTimeMillis() + 15_000
        var quiet = 0
        // No call for three looks in a row: a request that an answer leads to has been sent by then.
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(50)
        }
    }
}
