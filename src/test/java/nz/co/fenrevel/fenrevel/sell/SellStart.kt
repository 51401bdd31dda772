package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import nz.co.fenrevel.fenrevel.runtime.settled
import retrofit2.Response

/**
 * The start as the selling and motors tests use it: the servers' stand-in on a folder of the test
 * resources, the device online, the folder's member signed in, the launcher started with an
 * intent, and the screens it leads to.
 */
class SellStart(dir: File) {

    constructor(folder: String) : this(File(SellStart::class.java.getResource("/$folder")!!.toURI()))

    val app: Application get() = ApplicationProvider.getApplicationContext()

    val server: LocalServer = LocalServer(dir).start()

    init {
        System.setProperty("fenrevel.server.url", server.url)
    }

    fun close() {
        System.clearProperty("fenrevel.server.url")
        server.close()
    }

    /** The requests the stand-in has answered since the last call, as "METHOD path" (GraphQL: its operation). */
    fun asked(): List<String> = requests().map {
        if (it.path == "/graphql") "${it.method} graphql " + runCatching { org.json.JSONObject(it.body.clone().readUtf8()).optString("operationName") }.getOrDefault("")
        else "${it.method} ${it.path}"
    }

    /** The requests the stand-in has answered since the last call. */
    fun requests(): List<RecordedRequest> {
        val field = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val mock = field.get(server) as MockWebServer
        return generateSequence { mock.takeRequest(1, TimeUnit.MILLISECONDS) }.toList()
    }

    fun goOnline() {
        // Frames come as the clock moves, so a running animation doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The member's stored credentials and the session started with the member's summary. */
    fun signIn() {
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

    /**
     * Waits for the main screen's start to settle: its screen drawn and the category tree refreshed
     * (the sell form's picker lists it).
     */
    fun waitForStart(main: Activity) {
        waitForTexts(main)
        val preferences = FenreVelApp.instance.getComponent().storedAppPreferences
        waitUntil { runBlocking { preferences.getCategoryLastCheckedTime() } > 0 }
    }

    /** Starts the launcher with [intent] and returns the activities it started, in order. */
    fun launch(intent: Intent): List<Intent> {
        Robolectric.buildActivity(activityClass(LAUNCHER), intent.setClassName(app, LAUNCHER)).setup()
        idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    fun <T : Activity> start(intent: Intent): T {
        val controller = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup()
        @Suppress("UNCHECKED_CAST")
        val activity = controller.get() as T
        controllers[activity] = controller
        idle()
        return activity
    }

    private val controllers = java.util.WeakHashMap<Activity, ActivityController<out Activity>>()

    /**
     * [activity] as the system brings it back after ending the app's process in the background: its saved state
     * given to a new one, which is returned.
     */
    fun restore(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!
        val state = android.os.Bundle()
        controller.pause().saveInstanceState(state).stop().destroy()
        val again = Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state)
        controllers[again.get()] = again
        idle()
        return again.get()
    }

    /**
     * Runs the main thread for a frame's time. Compose's frame callback is posted again first: in a
     * test after another in the same JVM the host's choreographer at times loses it while Compose
     * holds it as posted, and recomposes no more.
     */
    fun idle() {
        Choreographer.getInstance().postFrameCallback(composeFrames)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private val composeFrames by lazy {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Choreographer.FrameCallback
    }

    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    /** The texts [activity] shows once [done] holds (or after the wait). */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = settled()): List<String> {
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            idle()
            texts = texts(activity.window.decorView)
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    /** The texts shown under [root]: those of its text views and of its Compose content. */
    fun texts(root: View): List<String> = root.descendants().flatMap { view ->
        when {
            view is TextView && view.isShown && view.text.isNotBlank() -> sequenceOf(view.text.toString())
            view is ViewRootForTest && view.isShown -> semanticsNodes(view).flatMap { nodeTexts(it) }
            else -> emptySequence()
        }
    }.toList()

    /** The root views of the app's windows, dialogs' included. */
    fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews"
    ).toList()

    /** Taps the Compose node or text view under [root] that shows [text]. */
    fun click(root: View, text: String) {
        val view = root.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        if (view != null) {
            generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
        } else {
            // The first node showing [text] that something clickable holds (a dialog's title may repeat its button's text).
            val clickable = root.descendants().filterIsInstance<ViewRootForTest>()
                .flatMap { semanticsNodes(it as View) }
                .filter { text in nodeTexts(it) }
                .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .first()
            clickable.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** A finger's tap at the centre of the Compose node under [root] that shows [text] and takes a click. */
    fun tapNode(root: View, text: String) {
        val (host, node) = root.descendants().filterIsInstance<ViewRootForTest>().flatMap { host ->
            semanticsNodes(host as View).filter { text in nodeTexts(it) }
                .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .map { host to it }
        }.first()
        val bounds = node.boundsInWindow
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, bounds.center.x, bounds.center.y, 0)
            (host as View).rootView.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
    }

    /** The Compose content's height in pixels, for each Compose host under [root]. */
    fun composeHeights(root: View): List<Int> = root.descendants().filterIsInstance<ViewRootForTest>()
        .map { (it as View).height }.toList()

    private fun semanticsNodes(view: View): Sequence<SemanticsNode> {
        // Compose lays out content added after the first layout within a drawn frame, and the host draws none.
        val root = (view as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
        fun walk(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
            yield(node)
            node.children.forEach { yieldAll(walk(it)) }
        }
        return walk(root)
    }

    private fun nodeTexts(node: SemanticsNode): Sequence<String> {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
        return texts.filter { it.isNotBlank() }.asSequence()
    }

    @Suppress("UNCHECKED_CAST")
    fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    companion object {
        const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
        private const val WAIT_MILLIS = 15_000L

        fun View.descendants(): Sequence<View> = sequence {
            yield(this@descendants)
            if (this@descendants is ViewGroup) {
                for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
            }
        }
    }
}
