/*
 * Builds a real shared listing view model over a local server that answers every request with one
 * listing, then hands it activity results and checks where each one lands. The listing repository,
 * homes repository and REST wrapper are real. Dependencies these paths do not use are reflective
 * proxies that fail on any call they were not given an answer for. Rx work runs on the calling
 * thread, so each handBack finishes before its assertions, and the server's request count shows
 * whether a result loaded the listing again.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.FenreVelSharedListingViewModelConfiguration
import nz.co.fenrevel.fenrevel.util.ListingRepository
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A listing screen acting on what the screens it opened hand back, through the app's listing repository and resolver. */
@RunWith(RobolectricTestRunner::class)
class ListingActivityResultTest {

    /**
     * Answers every request with the same listing body, so the tests read requestCount to tell
     * whether a result loaded the listing again.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"ListingId":"4815","Title":"Bike"}""")
        }
        start()
    }
    /**
     * A real sub-config kept in a field so the second test can switch its web-report flag between
     * calls; remoteConfig hands out this same object.
     */
    private val marketplace = MarketplaceSubConfig(AppConfig(ApplicationProvider.getApplicationContext(), emptyList()))

    /** Dependencies that the paths under test never reach answer only what they are asked here. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> notReached(type: Class<T>, answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("${type.simpleName}.${method.name} is not on this path")
        } as T

    /**
     * Lazy, so the view model is built on first use inside a test, after setUp has put Rx on the
     * trampoline; building it also loads listing 4815, the server's first request.
     */
    private val viewModel by lazy {
        val wrapper = localWrapper(server)
        val remoteConfig = object : RemoteConfig {
            override val appConfig get() = error("not on this path")
            // safeCast returns marketplace only when it is an instance of the requested class; any
            // other sub-config comes back null.
            override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = type.safeCast(marketplace)
        }
        // Answers isSessionInitialised with false and fails on any other call; this one proxy is
        // shared by the repository and the view model.
        val sessionManager = notReached(nz.co.fenrevel.session.api.SessionManager::class.java, mapOf("isSessionInitialised" to false))
        SharedListingViewModel(
            Dispatchers.Unconfined,
            ListingRepository(
                wrapper, sessionManager, Alertables(ApplicationProvider.getApplicationContext()), remoteConfig,
                notReached(nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences::class.java), Observable.never()
            ),
            HomesRepository(HomesDataSource(RetrofitService(wrapper.environment, OkHttpClient())), Dispatchers.Unconfined),
            notReached(nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi::class.java),
            sessionManager,
            remoteConfig,
            wrapper,
            FenreVelSharedListingViewModelConfiguration(
                nz.co.fenrevel.feature.search.preferences.SearchAppPreferences(notReached(nz.co.fenrevel.preferences.api.AppPreferences::class.java)),
                remoteConfig
            ),
            notReached(nz.co.fenrevel.logging.api.Logger::class.java)
        ).apply {
            initListingWithArguments("4815", false, null, 0, null, false, false, false, false, null, null, false, null)
        }
    }

    @Before
    fun setUp() {
        // Trampoline runs the io and main-thread Rx work in place, on the calling thread, rather
        // than on other threads.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Resetting keeps the trampoline handlers from reaching other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Returns the result it sent so tests can compare it with what the LiveData holds; the intent
     * data is null on every path here.
     */
    private fun handBack(requestCode: Int, resultCode: Int) = ListingActivityResult(requestCode, resultCode, null).also {
        viewModel.reloadListingAndHandleActivityResult("4815", it)
    }

    @Test
    fun `a withdrawn listing is loaded again and a watchlist change is handed to the listing's fragment`() {
        assertEquals("4815", viewModel.getListing().value!!.first.listingId)

        // Request code 0 with result 1407: the count goes from 1 to 2, a second load, and the
        // result reaches the generic LiveData while the listing-result LiveData stays null.
        val withdrawn = handBack(0, 1407)
        assertEquals(2, server.requestCount)
        assertEquals(withdrawn, viewModel.getListingGenericActivityResult().value)
        assertNull(viewModel.getListingActivityResult().value)

        // Request code 321 with 1405 triggers no load, since the count stays 2, and the result
        // goes to the listing-result LiveData instead.
        val watchlist = handBack(321, 1405)
        assertEquals(2, server.requestCount)
        assertEquals(watchlist, viewModel.getListingActivityResult().value)
    }

    @Test
    fun `reporting after login opens the web form for the listing, or asks a signed-out member to log in`() {
        // Request code 306 with 1405, with the web-report flag left as the config starts it, gives
        // a navigation to a login-gated web flow whose URL carries listing 4815.
        handBack(306, 1405)
        val webForm = (viewModel.getUiEvent().value as UIEvent.NavigationEvent).fragmentNavigation as FragmentNavigation.WebFlowRequireLoginEvent
        assertEquals(true, webForm.url.endsWith("listing_id=4815"))

        // With the flag off, the same result gives a login request instead, carrying 306 back as
        // its request code, while the session proxy reports no initialised session.
        marketplace.isWebBasedReportListingEnabled = false
        handBack(306, 1405)
        val login = (viewModel.getUiEvent().value as UIEvent.NavigationEvent).fragmentNavigation as FragmentNavigation.LoginEvent
        assertEquals(306, login.requestCode)
    }
}
