/*
 * Points the environment switcher view model at a local Cute service through the cute.service.url
 * system property, after saving a selected environment that the service does not list. The test
 * waits for the fetch and for the view event on the main looper. It then checks the fallback
 * event, each listed environment's stopped flag and which legacy environment ends up selected.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug environment switcher, against a Cute service on this machine. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSwitcherViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a saved environment that Cute no longer lists falls back to the default, and stopped ones show as stopped`() {
        // Queued before start; the list holds one running and one stopped environment, and neither
        // is gone.example.com.
        server.enqueue(
            MockResponse().setBody(
                """[{"id":1,"name":"abc","status":"running","active":true,"domain":"example.com","url":"https://abc.example.com"},
                   {"id":2,"name":"old","status":"stopped","active":false,"domain":"example.com","url":"https://old.example.com"}]"""
            )
        )
        server.start()
        // Set after start so the URL has the server's port; the view model is created after this
        // line and sends its request here.
        System.setProperty("cute.service.url", server.url("/").toString())
        val app = ApplicationProvider.getApplicationContext<Application>()
        EnvironmentPreferences(app).selectedEnvironment = CuteEnvironment("gone.example.com")

        val viewModel = EnvironmentSwitcherViewModel(app)

        // Waits up to five seconds for the fetch, which the view model starts when it is
        // constructed.
        assertEquals("/environments", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val deadline = System.currentTimeMillis() + 15_000
        // Idling the Robolectric main looper delivers posted LiveData values; the loop stops when
        // the event arrives or after 15 seconds.
        while (viewModel.viewEventLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle, so anything still queued on the main looper, such as the view state, is
        // delivered before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            OnSelectedEnvironmentNonexistent("gone.example.com", ApiEnvironment.default.label),
            viewModel.viewEventLiveData.value!!.getContentIfNotHandled()
        )
        val viewState = viewModel.viewStateLiveData.value!!
        assertEquals(
            listOf("abc.example.com" to false, "old.example.com" to true),
            viewState.cuteEnvironments.map { it.name to it.isStopped }
        )
        assertEquals(listOf(ApiEnvironment.default.label), viewState.legacyEnvironments.filter { it.selected }.map { it.name })
    }
}
