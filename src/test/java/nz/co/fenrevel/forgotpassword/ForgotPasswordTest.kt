package nz.co.fenrevel.forgotpassword

import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewEvent.FinishScreen
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewEvent.ShowError
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password: the reset email asked for, and the new password set, through the app's REST client from the screens' view models. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val server = MockWebServer().apply { start() }

    private val viewModel by lazy {
        ForgotPasswordRequestEmailViewModel(
            ForgotPasswordRepository(localWrapper(server)),
            Alertables(ApplicationProvider.getApplicationContext())
        )
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the reset email is asked for the address given and the screen finishes`() {
        server.enqueue(MockResponse().setBody("""{"Success":true}"""))

        viewModel.confirm("member@example.com")

        val request = server.takeRequest()
        assertEquals("/v1/MyFenreVel/SendPasswordReset.json", request.path)
        assertEquals("member@example.com", JSONObject(request.body.readUtf8()).getString("Email"))
        assertEquals(FinishScreen("member@example.com"), viewModel.viewEventLiveData.value!!.peekContent())
    }

    @Test
    fun `an empty address asks nothing and a refused request shows an error`() {
        server.enqueue(MockResponse().setBody("""{"Success":false,"Description":"No member with that email"}"""))

        viewModel.confirm("")
        assertTrue(viewModel.store.state.isMissingEmail)
        assertEquals(0, server.requestCount)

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
        newPassword.provideEmail("member@example.com", "token-1")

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
        assertEquals(
            ForgotPasswordNewPasswordViewEvent.FinishScreen("member@example.com", "secret-1"),
            newPassword.viewEventLiveData.value!!.peekContent()
        )
    }
}
