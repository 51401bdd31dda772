package nz.co.fenrevel.jobs

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import retrofit2.Response

/**
 * The app as the jobs tests start it: the servers' stand-in on the folder `jobs` (started before the
 * application, which reads its address), the device online, the folder's member signed in (as the
 * sign-in screen leaves it), the launcher started and the main screen it routes to.
 */
class JobsApp(folder: String = "/jobs") : AutoCloseable {

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val server: LocalServer = LocalServer(File(JobsApp::class.java.getResource(folder)!!.toURI())).start()

    init {
        System.setProperty("fenrevel.server.url", server.url)
        if (System.getenv("JOBS_TRACE") != null) Thread {
            while (true) { Thread.sleep(3000); println("REQUESTS: ${paths()}") }
        }.apply { isDaemon = true }.start()
    }

    /** The device on a network that reaches the internet (Wi-Fi). */
    fun goOnline() {
        ShadowChoreographer.setPaused(true)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The member's credentials stored and the session started with the member's summary from the server. */
    fun signIn() {
        goOnline()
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
    }

    /** The launcher started with the launch intent, and the main screen it routes to. */
    fun start(): Activity {
        goOnline()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(launchIntent.component!!.className), launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)
        return Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get().also { idle() }
    }

    /** Starts the activity [from] started last, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).peekNextStartedActivityForResult()?.intent ?: shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Every request the stand-in was asked, in order, as "METHOD path". */
    val requests = mutableListOf<RecordedRequest>()

    @Synchronized
    fun takeRequests(): List<RecordedRequest> {
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as MockWebServer
        while (true) {
            requests += mock.takeRequest(0, TimeUnit.MILLISECONDS) ?: break
        }
        return requests
    }

    fun paths(): List<String> = takeRequests().map { "${it.method} ${it.requestUrl!!.encodedPath}" }

    /**
     * Runs the main thread for a frame's time: frames come only as the clock moves (the
     * choreographer is paused), as spinners and shimmering placeholders never settle. Compose's
     * frame callback is posted again first: in a test after another in the same JVM the host's
     * choreographer at times loses it while Compose holds it as posted, and recomposes no more.
     */
    fun idle() {
        ShadowChoreographer.setPaused(true)
        Choreographer.getInstance().postFrameCallback(composeFrames)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private val composeFrames by lazy {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Choreographer.FrameCallback
    }

    fun waitUntil(millis: Long = WAIT_MILLIS, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    /**
     * The Compose nodes shown, each with its children. Compose lays out what changed within a drawn
     * frame, and the host draws none: each root is laid out here as a frame would first.
     */
    fun nodes(activity: Activity): List<SemanticsNode> {
        idle()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return activity.window.decorView.descendants().filterIsInstance<ViewRootForTest>()
            .filter { it.view.isShown }.toList()
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { (it as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }.toList()
    }

    fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    /** Taps the Compose node showing [text] (or its nearest clickable parent). */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { it.text() == text }
        assertTrue("\"$text\" is shown", node != null)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The texts shown: the views' and the Compose nodes'. */
    fun texts(activity: Activity): List<String> {
        idle()
        val views = activity.window.decorView.descendants().filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
        return views + nodes(activity).mapNotNull { it.text() }.filter { it.isNotBlank() }
    }

    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            shown = texts(activity)
            if (done(shown)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return shown
    }

    /**
     * The texts seen while a finger swipes the shown list up, a swipe at a time, until [done] holds
     * for all of them.
     */
    fun scrollFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val seen = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            seen += texts(activity).filter { it !in seen }
            if (done(seen)) break
            activity.window.decorView.descendants().filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.height > 0 && it.layoutManager?.canScrollVertically() == true }
                ?.let { swipeUp(it) } ?: Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return seen
    }

    /** A finger's swipe up the middle of [view], by half its height. */
    private fun swipeUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height * 0.8f
        val by = view.height * 0.5f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
            .forEachIndexed { i, (action, dy) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - dy, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
                idle()
            }
    }

    override fun close() {
        System.clearProperty("fenrevel.server.url")
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    companion object {
        const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
        const val WAIT_MILLIS = 15_000L

        fun View.descendants(): Sequence<View> = sequence {
            yield(this@descendants)
            if (this@descendants is ViewGroup) {
                for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
            }
        }
    }
}
