/*
 * Tests the forgot-password flow in two ways. Most tests drive the two screens' view models
 * directly against a per-test MockWebServer through localWrapper, with Rx scheduling made
 * synchronous so each confirm has finished by the time it returns. One test runs the real screens
 * from the sign-in page against a LocalServer that serves the forgotpassword resource folder. That
 * server is started once per class, and its address goes into the system property
 * fenrevel.server.url before any test runs.
 */
package nz.co.fenrevel.forgotpassword

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.goOnline
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewEvent.FinishScreen
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewEvent.ShowError
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Forgot password: the reset email asked for, and the new password set, through the app's REST client from the screens'
 * view models; its first screen as the sign-in page's link opens it, against the servers' stand-in on the folder
 * `forgotpassword`.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own started server,
     * which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Lazy, so the view model is built on first use inside a test, after setUp has swapped the
     * schedulers.
     */
    private val viewModel by lazy {
        ForgotPasswordRequestEmailViewModel(
            ForgotPasswordRepository(localWrapper(server)),
            Alertables(ApplicationProvider.getApplicationContext())
        )
    }

    @Before
    fun setUp() {
        // Trampoline runs io and main-thread work on the calling thread. Without it, the asserts
        // after confirm would race the request and its result.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Resetting the plugins keeps later tests in the same JVM from running on the trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the reset email is asked for the address given and the screen finishes`() {
        // MockWebServer answers requests from its queue in order, so this one response serves the
        // single request the test expects.
        server.enqueue(MockResponse().setBody("""{"Success":true}"""))

        viewModel.confirm("member@example.com")

        // takeRequest blocks until the view model's request arrives.
        val request = server.takeRequest()
        assertEquals("/v1/MyFenreVel/SendPasswordReset.json", request.path)
        assertEquals("member@example.com", JSONObject(request.body.readUtf8()).getString("Email"))
        // peekContent reads the event without marking it handled, and the FinishScreen event
        // carries the address that was sent.
        assertEquals(FinishScreen("member@example.com"), viewModel.viewEventLiveData.value!!.peekContent())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the sign-in page's link opens the first screen, its heading and field's label shown, whose send asks the reset email`() {
        // The sign-in screen's progress indicator animates until the page loads, which no WebView does here.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // Reflection on AuthActivity's private field webView; renaming that field breaks this
        // line.
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(login) as WebView
        // Waits until the sign-in screen has loaded a URL into the WebView before using the
        // WebView's client.
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://forgot-password")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The forgot-password screen is built from exactly the intent the sign-in screen started,
        // so whatever extras that intent carries reach it.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent)
            .setup().get()
        val heading = forgot.findViewById<TextView>(R.id.headerTextView)
        val field = forgot.findViewById<TextInputLayout>(R.id.emailFieldLayout)
        // Height stays 0 until layout has run, so this waits until the heading has actually been
        // laid out.
        waitUntil { heading.isShown && heading.height > 0 }
        println("Forgot password shows \"${heading.text}\" above a field labelled \"${field.hint}\"")
        assertEquals("the screen shows its heading", app.getString(R.string.forgot_password), heading.text.toString())
        assertEquals("the field shows its label", app.getString(R.string.email_address), field.hint?.toString())

        forgot.findViewById<EditText>(R.id.emailField).setText("member@example.com")
        tap(forgot.findViewById(R.id.sendInstructionsButton))
        // standIn.requests pairs each "METHOD path" with its body; polling continues until the
        // POST appears there.
        waitUntil { standIn.requests.any { it.first == "POST /v1/MyFenreVel/SendPasswordReset.json" } }
        assertEquals("member@example.com", JSONObject(standIn.requests.last().second).getString("Email"))
    }

    @Test
    fun `an empty address asks nothing and a refused request shows an error`() {
        server.enqueue(MockResponse().setBody("""{"Success":false,"Description":"No member with that email"}"""))

        // An empty address only sets isMissingEmail, and requestCount stays 0 because nothing is
        // sent.
        viewModel.confirm("")
        assertTrue(viewModel.store.state.isMissingEmail)
        assertEquals(0, server.requestCount)

        // The queued refusal, with Success false, turns into a ShowError event and leaves
        // isLoading false.
        viewModel.confirm("member@example.com")
        assertTrue(viewModel.viewEventLiveData.value!!.peekContent() is ShowError)
        assertEquals(false, viewModel.store.state.isLoading)
    }

    @Test
    fun `the new password is set for the email and token of the reset link, once both inputs agree`() {
        val newPassword = ForgotPasswordNewPasswordViewModel(
            ForgotPasswordRepository(localWrapper(server)),
            Alertables(ApplicationProvider.getApplicationContext())
        )
        // The email and the token given here are kept by the view model and used by a later
        // confirm.
        newPassword.provideEmail("member@example.com", "token-1")

        // Different password and confirmation give exactly one validation error, and no request is
        // sent.
        newPassword.confirm("secret-1", "secret-2")
        assertEquals(listOf(ValidationError.MismatchPasswordAndConfirmation), newPassword.store.state.validationErrors)
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"Success":true}"""))
        newPassword.confirm("secret-1", "secret-1")

        val request = server.takeRequest()
        assertEquals("/v1/MyFenreVel/ResetPassword.json", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("token-1", body.getString("Token"))
        assertEquals("secret-1", body.getString("NewPassword"))
        // The finish event carries the email together with the new password.
        assertEquals(
            ForgotPasswordNewPasswordViewEvent.FinishScreen("member@example.com", "secret-1"),
            newPassword.viewEventLiveData.value!!.peekContent()
        )
    }

    /** Waits for [done], the main thread's clock moving on meanwhile (the sign-in screen's frames wait for it). */
    private fun waitUntil(done: () -> Boolean) {
        // The deadline is 15 seconds of wall-clock time. Each pass moves the main looper's clock
        // by 50 ms and sleeps 50 ms so other threads can progress, and the final assert fails with
        // "in time" on timeout.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("in time", done())
    }

    companion object {
        /**
         * Shared by every test in the class; it is set in startServer before any test runs.
         */
        private lateinit var standIn: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The folder comes from the test classpath; getResource!! fails at once if
            // /forgotpassword is missing.
            standIn = LocalServer(File(ForgotPasswordTest::class.java.getResource("/forgotpassword")!!.toURI())).start()
            System.setProperty("fenrevel.server.url", standIn.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so test classes run later in the same JVM do not pick up this address.
            System.clearProperty("fenrevel.server.url")
            standIn.close()
        }
    }
}
