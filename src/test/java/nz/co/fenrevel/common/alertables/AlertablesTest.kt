/*
 * Tests how Alertables turns failed REST calls into a message and an action. Retrofit error
 * responses with JSON bodies go through bodyOrError, fromThrowable, fromResponse and fromError,
 * under Robolectric so real string resources resolve.
 */
package nz.co.fenrevel.common.alertables

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import nz.co.fenrevel.common.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * What the member is told when a call fails: the server's description first, then the status,
 * and credentials are cleared only when a logged-in call is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AlertablesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Built on the Robolectric application context, so message(resources) reads the app's real
     * strings.
     */
    private val alertables = Alertables(context)

    /**
     * A Retrofit error response with the given status and a JSON body, as a failed call returns
     * it.
     */
    private fun error(code: Int, body: String) =
        Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun `the server's description of a failed call is shown`() {
        // bodyOrError turns the 400 response into an error on the Single. test().errors().single()
        // takes that error and fails unless there is exactly one.
        val failure = Single.just(error(400, """{"ErrorDescription":"This listing has closed"}"""))
            .bodyOrError()
            .test().errors().single()

        val alertable = alertables.fromThrowable(failure)

        assertEquals("This listing has closed", alertable.message(context.resources))
        assertEquals(Action.None, alertable.action)
    }

    @Test
    fun `a refused logged-in call clears the credentials`() {
        // With isLoggedIn = true, a 401 becomes an UnauthorisedException.
        val failure = Single.just(error(401, "{}")).bodyOrError(isLoggedIn = true).test().errors().single()

        assertTrue(failure is UnauthorisedException)
        assertEquals(Action.ClearCredentials, alertables.fromThrowable(failure).action)
        // The same 401 passed straight to fromResponse, without the logged-in flag, asks for no
        // action.
        assertEquals(Action.None, alertables.fromResponse(error(401, "{}")).action)
    }

    @Test
    fun `an unavailable service without a description says so`() {
        // With no throwable and an empty body, the message falls back to the one for status 503.
        val alertable = alertables.fromError(null, error(503, ""))

        assertEquals(context.getString(R.string.error_service_unavailable), alertable.message(context.resources))
    }
}
