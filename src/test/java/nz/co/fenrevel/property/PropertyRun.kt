package nz.co.fenrevel.property

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.Executors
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The app as a member meets it, for the property tests: the servers' stand-in on a folder of the
 * test resources (started before the app, as the app reads the servers' address once), the device
 * online, the member signed in, the launcher started with a link or the launch intent and the
 * main screen it routes to.
 */
class PropertyRun(folder: String) : AutoCloseable {

    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val server = LocalServer(File(PropertyRun::class.java.getResource("/$folder")!!.toURI())).start()
    private val sent = mutableListOf<String>()
    private val bodiesTaken = mutableSetOf<Int>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    init {
        System.setProperty("fenrevel.server.url", server.url)
    }

    /** The device is on a network that reaches the internet (Wi-Fi). */
    fun goOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Sets a remote config value on the device, as the app's debug settings keep it. */
    fun setConfig(key: String, value: String) {
        app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }

    /** Signs the folder's member in: the member's tokens stored, the session started with the server's summary. */
    fun signIn() {
        goOnline()
        val component = FenreVelApp.instance.getComponent()
        // Stored off the main thread, which keeps running while the preferences are written.
        val stored = Executors.newSingleThreadExecutor().submit {
            (component.storedAppPreferences as StoredAppPreferences).apply {
                xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
            }
        }
        waitUntil { stored.isDone }
        stored.get()
        var failure: String? = null
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = app.getString(messageRes) }
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        waitUntil { component.sessionManager.isSessionInitialised || failure != null }
        assertEquals("the member's summary comes from the server", null, failure)
    }

    /** Starts the launcher with [link] (the launch intent when null) and the main screen it opens. */
    fun start(link: String? = null): Activity {
        goOnline()
        val intent = if (link == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, LAUNCHER)
        }
        screens += Robolectric.buildActivity(activityClass(LAUNCHER), intent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)
        return Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().also { screens += it }.get()
    }

    /** The screen [activity] started last, set up. */
    fun next(activity: Activity): Activity {
        idle()
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup().also { screens += it }.get()
    }

    /** [activity] recreated as the system does when the member comes back to it after it was destroyed; the new one. */
    fun recreate(activity: Activity): Activity {
        val controller = screens.first { it.get() === activity }
        controller.recreate()
        idle()
        return controller.get()
    }

    /** The texts shown (views' and composables') once [done] holds for them (or after the wait). */
    fun texts(activity: Activity, done: (List<String>) -> Boolean = { false }): List<String> {
        var texts: List<String>
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            idle()
            texts = views(activity).filterIsInstance<TextView>()
                .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList() +
                nodes(activity).flatMap { node -> node.text() }.toList()
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    /** Taps what shows [text]: the composable that takes the tap, or the view. */
    fun tap(activity: Activity, text: String) {
        texts(activity) { text in it }
        val node = nodes(activity).firstOrNull { text in it.text() }
        if (node != null) {
            var target: SemanticsNode? = node
            while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
            requireNotNull(target) { "nothing takes a tap on $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            views(activity).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.let { view ->
                var target: View = view
                while (!target.isClickable && target.parent is View) target = target.parent as View
                target.performClick()
            }
        }
        idle()
    }

    /**
     * Scrolls the list that shows [text] further down, as often as it takes (at most five times) until [done] holds
     * for the texts seen so far; returns them.
     */
    fun scrollUntil(activity: Activity, text: String, done: (List<String>) -> Boolean): List<String> {
        val seen = texts(activity) { text in it }.toMutableList()
        var list: SemanticsNode? = nodes(activity).first { text in it.text() }
        while (list != null && SemanticsActions.ScrollBy !in list.config) list = list.parent
        val scroll = requireNotNull(list) { "nothing scrolls $text" }.config[SemanticsActions.ScrollBy].action!!
        repeat(5) {
            if (done(seen)) return seen
            scroll(0f, 200f)
            idle()
            seen += texts(activity)
        }
        return seen
    }

    /** Taps the composable described as [description] (an icon with no text). */
    fun tapDescribed(activity: Activity, description: String) {
        // The first one shown whose control takes a tap: a disabled one takes none.
        fun target() = nodes(activity).filter { description in it.description() }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .firstOrNull { SemanticsProperties.Disabled !in it.config }
        waitUntil { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun SemanticsNode.description(): List<String> =
        config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    /** Scrolls the list shown (the composable that scrolls to an index) to its item [index]. */
    fun scrollTo(activity: Activity, index: Int) {
        nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle()
    }

    // Compose lays out what changed within a drawn frame, and the host draws none: each root is laid out here as a
    // frame would before its nodes are read.
    private fun nodes(activity: Activity): Sequence<SemanticsNode> =
        views(activity).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.toList()
            .onEach { it.measureAndLayoutForTest() }.asSequence()
            .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

    private fun SemanticsNode.all(): Sequence<SemanticsNode> = sequence {
        yield(this@all)
        children.forEach { yieldAll(it.all()) }
    }

    private fun SemanticsNode.text(): List<String> =
        config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text?.takeIf { it.isNotEmpty() })

    /** The views of [activity]'s window and of the dialogs its fragments show over it. */
    fun views(activity: Activity): Sequence<View> = (sequenceOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().asSequence()
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView })).flatMap { it.descendants() }

    /** The paths (with their queries) the stand-in was asked for so far, in order. */
    fun requests(): List<String> {
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as MockWebServer
        while (true) {
            val request = mock.takeRequest(10, TimeUnit.MILLISECONDS) ?: break
            // The stand-in reads each body as it answers and keeps it: the first one kept for this method and path
            // that no earlier request took.
            val key = "${request.method} ${request.requestUrl!!.encodedPath}"
            val kept = synchronized(server.requests) {
                server.requests.withIndex().firstOrNull { (i, it) -> it.first == key && i !in bodiesTaken }
            }
            kept?.let { bodiesTaken += it.index }
            sent += "${request.method} ${request.path}" + kept?.value?.second.orEmpty().let { if (it.isEmpty()) "" else " $it" }
        }
        return sent.toList()
    }

    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    /** Whether the main thread runs a bounded number of tasks at a time, for a screen that keeps posting frames. */
    var boundedIdle = false

    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        if (!boundedIdle) return looper.idle()
        var tasks = 0
        while (!looper.isIdle && tasks++ < MAX_TASKS) looper.runOneTask()
    }

    /**
     * Destroys the screens this test started, then runs what they left. The main thread's tasks are dropped between
     * tests in one JVM: a screen left running then, with a Compose dispatch posted, leaves Compose holding it as
     * posted, and no screen of a later test recomposes.
     */
    fun finishScreens() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        screens.clear()
        idle()
    }

    override fun close() {
        System.clearProperty("fenrevel.server.url")
        server.close()
    }

    private fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    companion object {
        const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
        private const val WAIT_MILLIS = 15_000L
        private const val MAX_TASKS = 5_000
    }
}
