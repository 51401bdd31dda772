/*
 * The test marks the device online, sets up LoginActivity and reads its WebView's first load. It
 * then hands the view's client the redirect the page would make, waits for the screen to finish
 * and checks the next screen, the session's summary and the auth state. The server starts once for
 * the class, and its URL is put in a system property before any screen is built.
 */
package nz.co.fenrevel.login

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.wrapper.auth.AuthActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The sign-in screen against the servers' stand-in on this machine (folder `signin` of the test
 * resources): the sign-in server's discovery names the page the screen loads, the page's redirect
 * is exchanged for the member's tokens, the session starts with the member's summary from the server
 * and the app goes on from its start screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun `a member signs in through the sign-in server's page and the session starts with the server's summary`() {
        // The progress indicator animates until the page loads, which no WebView does here: frames
        // wait for the clock.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives the active network the internet capability, so the app sees the device as online.
        val network = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, internet)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // The field is declared on AuthActivity, so it is looked up there and opened by
        // reflection.
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(activity) as WebView
        waitUntil { shadowOf(webView).lastLoadedUrl != null }

        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The page's address, stripped of its query, must be the server's authorize endpoint.
        assertEquals(server.url + "connect/authorize", page.buildUpon().clearQuery().build().toString())
        // Builds the authorization response from the page's own redirect_uri, adding a code and
        // echoing the state the page sent, as an OAuth authorization response does.
        val redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", "member-code").appendQueryParameter("state", page.getQueryParameter("state")).build()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirect))
        waitUntil { activity.isFinishing }

        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
        assertEquals("kauri_collector", FenreVelApp.instance.getComponent().sessionManager.summary?.nickname)
        assertTrue(activity.wrapper.authService.isAuthorized())
    }

    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Polls every 50 ms for up to 15 seconds, then asserts the condition, so a timeout fails with
     * "in time".
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock by 50 ms and runs what falls due, which is how the
            // paused frames move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer(File(LoginActivityTest::class.java.getResource("/signin")!!.toURI())).start()
            // Set once for the class and cleared in stopServer.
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
