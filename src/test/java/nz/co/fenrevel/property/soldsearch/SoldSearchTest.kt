/*
 * Builds a SoldSearchViewModel directly, with the real repository, data source and card mapper
 * aimed at a MockWebServer, and with Proxy fakes for the analytics, logger, session, preferences
 * and sold repository interfaces. The server saves each request's JSON body under its path in sent
 * and replies with fixed MapItems and Cards bodies, or 404 for anything else. Tests call the view
 * model's actions, poll its state through awaitState, then check the sent request fields, the
 * mapped dots, the card order and price text, and that the logger got no exceptions.
 */
package nz.co.fenrevel.property.soldsearch

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.model.Point
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchState
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Sold search: a suburb picked from the suggestions is searched on the homes API on this machine and shown on the map and cards. */
@RunWith(RobolectricTestRunner::class)
class SoldSearchTest {

    // Written by the server's threads, one a connection, while the test reads it
    private val sent = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    /**
     * This holds the last argument of each logException call made on any fake; the first test
     * expects it to stay empty.
     */
    private val logged = mutableListOf<Any?>()

    /**
     * The server starts when the test instance is built and is shut down in tearDown after each
     * test.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is read as a JSON object body, so a request without one makes
                // JSONObject throw inside dispatch.
                val body = JSONObject(request.body.readUtf8())
                // A later request to the same path replaces the saved body.
                sent[request.path!!] = body
                // For Grey Lynn the server leaves out the null "Error" key, as servers may do
                if (request.path == "/v1/Property/Sold/Search/Cards.json" && body.getString("Address") == "Grey Lynn, Auckland") {
                    return MockResponse().setBody("""{"Cards":[{"PropertyId":"p1","State":2,"Date":"2026-03-01","PropertyDetails":{"DisplayAddress":"1 Ponsonby Road"}}]}""")
                }
                // Only the MapItems and Cards paths get bodies; any other path gets a 404.
                return when (request.path) {
                    "/v1/Property/Sold/Search/MapItems.json" -> MockResponse().setBody(
                        """{"MapItems":[{"Id":"p1","State":2,"Point":{"Lat":-36.85,"Long":174.74}},
                        {"Id":"p2","State":1,"Point":{"Lat":-36.86,"Long":174.75}}],"Clusters":[]}"""
                    )
                    "/v1/Property/Sold/Search/Cards.json" -> MockResponse().setBody(
                        """{"Error":null,"Cards":[
                        {"PropertyId":"p1","State":2,"Date":"2026-03-01","PropertyDetails":{"DisplayAddress":"1 Ponsonby Road",
                        "DisplayEstimatedLowerValueShort":"1.2M","DisplayEstimatedUpperValueShort":"1.4M"}},
                        {"PropertyId":"p2","State":1,"Date":"2026-01-15","Price":1250000,"PropertyDetails":{"DisplayAddress":"2 Ponsonby Road"}}]}"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    /**
     * The proxy implements the given interface, and every call returns Unit. Only logException has
     * any effect, recording its last argument, or null when there are no args.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "logException") logged += args?.last()
            Unit
        } as T

    /**
     * The view model is built on first use inside a test, after the server has started, so
     * server.url can be used.
     */
    private val viewModel by lazy {
        val soldConfig = PropertySoldSearchSubConfig(AppConfig(ApplicationProvider.getApplicationContext(), emptyList()))
        val remoteConfig = object : RemoteConfig {
            // Reading appConfig throws, so any call on this path that needs it fails loudly.
            override val appConfig get() = error("not on this path")
            // safeCast returns soldConfig when the asked type is its class or a supertype, and
            // null for any other sub config.
            override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = type.safeCast(soldConfig)
        }
        val logger = fake(nz.co.fenrevel.logging.api.Logger::class.java)
        // Locale.US fixes the mapper's number formatting, which the price checks rely on.
        val repository = SoldSearchRepositoryImpl(
            SoldSearchDataSource(RetrofitService(PropertySoldSearchApiEnvironment(server.url("/").toString()), OkHttpClient())),
            SoldPropertiesUiDataMapperImpl(remoteConfig, Locale.US),
            Dispatchers.IO,
        )
        SoldSearchViewModel(
            fake(nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider::class.java),
            SoldSearchUseCaseImpl(repository, fake(nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository::class.java), logger, remoteConfig),
            soldConfig,
            TrackHomesRepository(Retrofit.Builder().baseUrl(server.url("/")).build(), false, false, TrackSuggestionsCache(), Locale.US),
            fake(nz.co.fenrevel.session.api.SessionManager::class.java),
            SoldSearchDataStore(fake(nz.co.fenrevel.preferences.api.AppPreferences::class.java)),
            logger,
            Dispatchers.IO,
            SoldSearchParameters(justSold = false),
            TrackPropertyConfig(emptyList(), ""),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * This runs up to 200 rounds of idling the main looper, reading the state and sleeping 25 ms,
     * about 5 s of sleep. If the condition never holds, it fails with the last state read.
     */
    private fun awaitState(done: SoldSearchState.() -> Boolean): SoldSearchState {
        repeat(200) {
            // Idling the main looper lets updates posted there run, while the sleep gives the IO
            // dispatcher's network calls time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(viewModel) { it }
            if (state.done()) return state
            Thread.sleep(25)
        }
        error("state never reached: ${withState(viewModel) { it }}")
    }

    @Test
    fun `an off market search by suburb shows its map dots, and a marker's cards with recent sales first`() {
        // The suggestion's last field, "Ponsonby, Auckland", is what the request must send as
        // Address.
        viewModel.selectSuggestion(AddressSuggestion(Point(-36.85, 174.74), "Ponsonby", "Auckland", false, 7, "Ponsonby, Auckland"))
        val data = awaitState { mapData is Async.Success }.mapData()!!

        val request = sent.getValue("/v1/Property/Sold/Search/MapItems.json")
        assertEquals("Ponsonby, Auckland", request.getString("Address"))
        // Pairing the two values lets one assertEquals check both flags.
        assertEquals(true to false, request.getBoolean("OffMarket") to request.getBoolean("JustSold"))
        assertEquals(1 to 50, request.getInt("Page") to request.getInt("Limit"))
        // In the reply, p1 has State 2 and p2 has State 1, and they map to OFF_MARKET and
        // RECENT_SALE in reply order.
        assertEquals(listOf("p1" to PropertySaleType.OFF_MARKET, "p2" to PropertySaleType.RECENT_SALE), data.mapItems.mapDots.map { it.id to it.state })

        // Both marker ids are passed, so the Cards reply's two cards are expected.
        viewModel.showSoldCard("p1", "p2")
        val cards = awaitState { soldCards is Async.Success }.soldCards()!!
        // p2, the recent sale, comes first with Price 1250000 formatted as "$1,250,000". p1 has no
        // Price, so it shows its estimate range joined as "1.2M - 1.4M".
        assertEquals(listOf("p2" to "$1,250,000", "p1" to "1.2M - 1.4M"), cards.map { it.propertyId to it.price })
        assertEquals("2 Ponsonby Road", cards.first().propertyDetails.displayAddress)
        assertEquals(emptyList<Any?>(), logged)
    }

    @Test
    fun `a search whose cards reply leaves out the Error key still shows its map dots and cards`() {
        // Grey Lynn's Address triggers the Cards reply that has no Error key.
        viewModel.selectSuggestion(AddressSuggestion(Point(-36.86, 174.73), "Grey Lynn", "Auckland", false, 7, "Grey Lynn, Auckland"))
        // complete holds for a finished request whether it succeeded or failed, and the next line
        // then checks that the dots came through.
        val state = awaitState { mapData.complete }
        assertEquals(listOf("p1", "p2"), state.mapData()?.mapItems?.mapDots?.map { it.id })

        viewModel.showSoldCard("p1")
        // The Grey Lynn reply has one card, so only its address is expected.
        assertEquals(listOf("1 Ponsonby Road"), awaitState { soldCards is Async.Success }.soldCards()!!.map { it.propertyDetails.displayAddress })
    }
}
