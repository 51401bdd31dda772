/*
 * Checks that the sign-in screen recovers when exchanging the sign-in code for tokens fails. The
 * companion starts a LocalServer on the resource folder runtime/signinfailing before the class and
 * sets its URL as the system property fenrevel.server.url, clearing both afterwards. The test
 * loads the sign-in page in the screen's WebView, answers it with a redirect carrying a code, and
 * waits for a page other than the first to load. It then checks the server's recorded requests,
 * the toast, the activity and the session manager.
 */
package nz.co.fenrevel.fenrevel.runtime

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.wrapper.auth.AuthActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The sign-in screen against the stand-in on the folder `runtime/signinfailing`, whose sign-in
 * server names its endpoints but has no token endpoint's answer (404).
 */
@RunWith(RobolectricTestRunner::class)
class SignInFailureTest {

    @Test
    fun `a failed token exchange shows the error and the sign-in page again`() {
        // With Choreographer paused, frames run only as the main looper's clock is moved on, which
        // waitUntilIdle does in 50 ms steps.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // The screen's WebView is the private webView field declared on AuthActivity, read by
        // reflection from this LoginActivity.
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(activity) as WebView
        waitUntilIdle { shadowOf(webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The redirect goes to the page's own redirect_uri with a code and the page's state added,
        // as an OAuth server's answer does.
        val redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", "member-code").appendQueryParameter("state", page.getQueryParameter("state")).build()
        // Hands the redirect to the WebViewClient as the WebView would; request() marks it a
        // main-frame redirect with no gesture.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirect))

        // The screen starts over: a new sign-in page is loaded after the error is shown.
        waitUntilIdle { shadowOf(webView).lastLoadedUrl != page.toString() }
        println("Shown: ${ShadowToast.getTextOfLatestToast()}; page loaded again: ${shadowOf(webView).lastLoadedUrl}")
        println("Asked: ${server.requests()}")
        assertTrue("the token endpoint was asked", server.requests().any { it.startsWith("POST /connect/token") })
        assertNotNull("the error is shown", ShadowToast.getTextOfLatestToast())
        assertFalse("the screen stays for another try", activity.isFinishing)
        assertFalse(FenreVelApp.instance.getComponent().sessionManager.isSessionInitialised)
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
     * Unlike the shared waitUntil, this moves the looper's clock on by 50 ms each round, so
     * delayed posts and paused frames come due.
     */
    private fun waitUntilIdle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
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
            server = LocalServer(File(SignInFailureTest::class.java.getResource("/runtime/signinfailing")!!.toURI())).start()
            System.setProperty("fenrevel.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server closes, so the closed server's URL is not
            // left set for later test classes.
            System.clearProperty("fenrevel.server.url")
            server.close()
        }
    }
}
