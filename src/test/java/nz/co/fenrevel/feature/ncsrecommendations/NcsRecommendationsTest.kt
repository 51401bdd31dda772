/*
 * Checks that the recommendations view model turns a motors search's parameters into a request to
 * the local MockWebServer, and turns the answer into a view state. Each test builds the view model
 * by hand from the module's providers, with the repository pointed at that server. It then records
 * every LiveData emission while running the Robolectric main looper, until a Loaded or Empty state
 * arrives. The first test queues a canned search answer and checks both the request's query and
 * the mapped cards. The second queues a 500 and expects Empty.
 */
package nz.co.fenrevel.feature.ncsrecommendations

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** New car showroom recommendations for a motors search, loaded from a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class NcsRecommendationsTest {

    /**
     * Started as soon as the instance is built. JUnit makes a new instance for each test, so each
     * test queues its answers on its own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Throws every log call away, so the use case can log a failed search without the test
     * printing anything.
     */
    private val logger = object : Logger {
        override fun initialize() = Unit
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any?) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A fresh view model on each call, so no state carries over between tests; its repository
     * sends requests to this test's server.
     */
    private fun viewModel(): NcsRecommendationsViewModel {
        val module = NcsRecommendationsModule()
        val context = ApplicationProvider.getApplicationContext<Context>()
        return NcsRecommendationsViewModel(
            module.provideGetNcsRecommendationsUseCase(NcsRecommendationsRepository(localWrapper(server)), logger),
            RecommendationStateMapper(module.provideNcsResourceProvider(context))
        )
    }

    /**
     * The observer is added before load so that early states, such as a loading state, are
     * recorded too. Idling the main looper delivers posted LiveData values, and the 20 ms sleep
     * gives background work time to finish. The last state is returned even when the deadline
     * passes, so a timeout fails the caller's cast or assertion. If nothing was ever emitted,
     * last() throws.
     */
    private fun NcsRecommendationsViewModel.stateAfter(parameters: ParameterList): NcsRecommendationsViewState {
        val states = mutableListOf<NcsRecommendationsViewState>()
        viewStateLiveData.observeForever { states += it }
        load(parameters)
        val deadline = System.currentTimeMillis() + 10_000
        while (states.lastOrNull() !is NcsRecommendationsViewState.Loaded &&
            states.lastOrNull() !is NcsRecommendationsViewState.Empty && System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return states.last()
    }

    /**
     * Make is a plain parameter. Price is a min/max pair whose inner parameters are named
     * price_min and price_max, and the first test expects those two names in the request's query.
     */
    private fun toyotaUnder20k() = ParameterList().apply {
        add("make", ParameterType.STRING).value = "Toyota"
        val min = Parameter("price_min", ParameterType.STRING).apply { value = "10000" }
        val max = Parameter("price_max", ParameterType.STRING).apply { value = "20000" }
        add(ParameterMinMax("price", "Price", false, min, max))
    }

    @Test
    fun `the search's make and price range ask for five models and the answer shows as cards and an explore link`() {
        // A single answer is queued, and takeRequest below returns the request that consumed it.
        // `${'$'}` puts a literal dollar sign inside the raw string.
        server.enqueue(MockResponse().setBody(
            """{"SearchResult":{"TotalCount":12,"Page":1,"PageSize":5,"List":[{"Id":7,"ModelYear":"2024","MakeName":"Toyota",
               "Name":"Corolla","MinPriceDisplay":"${'$'}19,990","PhotoUrl":"http://localhost/c.jpg","RelativeUrl":"toyota/corolla"}]}}"""
        ))

        val state = viewModel().stateAfter(toyotaUnder20k())

        // takeRequest blocks until a request has arrived; by now stateAfter has already waited for
        // the answer, so it returns at once.
        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/v1/Motors/NewCarShowroom/Search/Models.json?"))
        assertTrue(path, path.contains("make=Toyota") && path.contains("price_min=10000") && path.contains("price_max=20000"))
        // One page of five models per request.
        assertTrue(path, path.contains("page=1") && path.contains("rows=5"))
        // A smart cast: the test fails with a ClassCastException if the final state is not Loaded.
        state as NcsRecommendationsViewState.Loaded
        val car = state.recommendations.first() as NcsRecommendation.Car
        // The card's name joins ModelYear, MakeName and Name from the answer: "2024", "Toyota" and
        // "Corolla" give "2024 Toyota Corolla".
        assertEquals("2024 Toyota Corolla", car.name)
        assertTrue(state.recommendations.last() is NcsRecommendation.ExploreMore)
        assertTrue(state.actionUrl, state.actionUrl.contains("make=Toyota") && state.actionUrl.endsWith("mobile=1"))
    }

    @Test
    fun `a failing search shows nothing instead of an error`() {
        // A 500 with no body, so the search fails.
        server.enqueue(MockResponse().setResponseCode(500))

        // The failure maps to the Empty state, the same state as no results, so the section simply
        // does not show.
        assertEquals(NcsRecommendationsViewState.Empty, viewModel().stateAfter(toyotaUnder20k()))
    }
}
