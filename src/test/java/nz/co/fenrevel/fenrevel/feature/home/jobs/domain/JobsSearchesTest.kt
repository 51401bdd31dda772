/*
 * Builds YellowJobsSearchesRepository over a MockWebServer reached through localWrapper, with
 * proxies standing in for the other dependencies. It then checks the order and content of the
 * searches and the request a delete makes. Rx's io and main-thread schedulers are swapped for
 * trampoline in @Before, so the repository's work runs on the test thread and blockingFirst and
 * takeRequest see it done. The server answers a DELETE with success and any other request with one
 * saved search.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.StandardRecentSearch
import nz.co.fenrevel.wrapper.localWrapper
import nz.co.fenrevel.wrapper.util.EmailFrequency
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs home's searches: saved ones from the server through the app's REST client, then the member's recent jobs ones. */
@RunWith(RobolectricTestRunner::class)
class JobsSearchesTest {

    /**
     * Each test instance gets its own server, started here and shut down in tearDown.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only the method chooses the answer; the tests check paths afterwards.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.method == "DELETE") """{"Success":true}"""
                else """{"TotalCount":1,"FavouriteSearches":[{"FavouriteId":"77","EmailOptions":"7","Option":"0",
                    "CategoryId":"5000","Category":"5000-","SearchType":"1","RegionId":"0","SearchApi":"1","Keywords":"nurse"}]}"""
            )
        }
        start()
    }

    /** Dependencies answer only what they are asked here. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: if (method.returnType == Void.TYPE) null else error("${type.simpleName}.${method.name} is not on this path")
        } as T

    /**
     * Two recent searches in different categories; only id 5 is expected back.
     */
    private val recentSearches: List<RecentSearch<*>> = listOf(
        StandardRecentSearch(id = 5, category = "5000-", parameterState = hashMapOf("search_string" to "chef"), displayState = hashMapOf()),
        StandardRecentSearch(id = 6, category = "0002-", parameterState = hashMapOf("search_string" to "bike"), displayState = hashMapOf())
    )

    /**
     * loggedIn is what isSessionInitialised answers, and that decides whether the server is asked.
     */
    private fun repository(loggedIn: Boolean) = YellowJobsSearchesRepository(
        fake(RecentSearchManager::class.java, mapOf("getAllRecentSearches" to Observable.just(recentSearches))),
        JobsFavouriteDataSource(localWrapper(server)),
        fake(nz.co.fenrevel.session.api.SessionManager::class.java, mapOf("isSessionInitialised" to loggedIn)),
        fake(nz.co.fenrevel.categorymanager.api.CategoryManager::class.java),
        localWrapper(server),
        ApplicationProvider.getApplicationContext(),
        fake(nz.co.fenrevel.search.info.api.config.ParameterListConfig::class.java)
    )

    @Before
    fun setUp() {
        // trampoline runs scheduled work at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Restores the default schedulers for test classes that run later.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a member gets the saved searches from the server then the recent jobs ones, and a saved one is deleted on the server`() {
        val repository = repository(loggedIn = true)

        val searches = repository.getAllSearches().blockingFirst()

        // takeRequest gives the first recorded request, the fetch of saved jobs searches.
        assertEquals("/v1/Favourites/Searches/Jobs.json", server.takeRequest().path)
        // The saved search, with id "77" from the server's answer, comes before the recent one.
        assertEquals(listOf("77" to SearchType.FAVOURITE_SEARCH, "5" to SearchType.RECENT_SEARCH), searches.map { it.favouriteId to it.searchType })
        assertEquals(listOf("nurse", "chef"), searches.map { it.keyword })
        // The answer's EmailOptions "7" reads as WEEKLY.
        assertEquals(EmailFrequency.WEEKLY, searches[0].emailFrequency)

        // blockingGet waits for the delete; true follows from the answer's "Success":true.
        assertTrue(repository.removeSearch(searches[0]).blockingGet())
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        // The delete's path carries the saved search's id 77.
        assertEquals("/v1/Favourites/77/AttributeSearch.json", delete.path)
    }

    @Test
    fun `a signed out member gets only the recent jobs searches and the server is not asked`() {
        val searches = repository(loggedIn = false).getAllSearches().blockingFirst()

        assertEquals(listOf("5" to SearchType.RECENT_SEARCH), searches.map { it.favouriteId to it.searchType })
        // Signed out, the repository never calls the server.
        assertEquals(0, server.requestCount)
    }
}
