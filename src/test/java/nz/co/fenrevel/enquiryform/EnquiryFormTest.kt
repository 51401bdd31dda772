/*
 * Drives AppraisalViewModel through a whole enquiry against a MockWebServer. The Dagger module's
 * own providers build the data source, Retrofit service and repository, and proxy-built fakes
 * answer for preferences, session, watchlist, logger and analytics. Each test queues the server's
 * replies, loads a listing and sends an enquiry. It then polls the view model's state until it
 * settles and reads back the requests the server received, in order.
 */
package nz.co.fenrevel.enquiryform

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.wrapper.localWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Property: a member's enquiry to a listing's agent, with an appraisal asked for, sent to the app's REST API on this machine. */
@RunWith(RobolectricTestRunner::class)
class EnquiryFormTest {

    /**
     * Holds the preferences DataStore file, so each test starts with an empty store.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started at construction, so its URL exists before the lazy view model reads it; tearDown
     * shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Listing ids the watchlist fake was asked to add, in call order.
     */
    private val watchlisted = mutableListOf<String>()

    /**
     * Builds a dynamic proxy for the interface [type]. Every call goes to answer with the method
     * name and its arguments, an empty array when the call passes none. The default answer returns
     * Unit for every call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * Lazy, so it is built inside the test method after the TemporaryFolder rule has created its
     * root; reading folder.root before that throws.
     */
    private val viewModel by lazy {
        val module = InternalEnquiryFormModule()
        val dataStore = PreferenceDataStoreFactory.create { folder.root.resolve("enquiry.preferences_pb") }
        // The AppPreferences fake answers only getDataStore; any other call throws with the
        // method's name.
        val dataSource = module.provideAppraisalFormDatasource(
            fake(AppPreferences::class.java) { name, _ -> if (name == "getDataStore") dataStore else error(name) },
            module.provideRetrofitService(localWrapper(server).environment, OkHttpClient())
        )
        // Parsed with the app's own ObjectMapper setup, so the summary's fields fill as they would
        // from the API.
        val summary = ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }.readValue(
            """{"FirstName":"Ana","LastName":"Ruru","Email":"ana@example.com","MobilePhoneNumber":"021 123 4567"}""",
            Summary::class.java
        )
        AppraisalViewModel(
            fake(nz.co.fenrevel.session.api.SessionManager::class.java) { name, _ -> if (name == "reloadSummary") summary else error(name) },
            dataSource,
            module.provideAppraisalFormRepository(dataSource),
            fake(nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase::class.java) { name, args ->
                if (name == "addToWatchlistSilently") watchlisted += args[0] as String
                // Every watchlist call returns Unit, whether or not it was addToWatchlistSilently.
                Unit
            },
            fake(nz.co.fenrevel.logging.api.Logger::class.java),
            fake(nz.co.fenrevel.common.analytics.Analytics::class.java),
            Dispatchers.Unconfined
        )
    }

    /**
     * Its id shows up in the request paths and in the watchlist call.
     */
    private val listing = Listing().apply {
        listingId = "77"
        category = "0350-5748-"
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling Robolectric's main looper each
     * time so posted work runs. It returns the first state for which [done] holds and otherwise
     * throws with the last state.
     */
    private fun awaitState(done: AppraisalState.() -> Boolean): AppraisalState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.done()) return viewModel.state
            Thread.sleep(25)
        }
        error("state never reached: ${viewModel.state}")
    }

    @Test
    fun `an enquiry from a member whose summary is complete emails the agent, asks the appraisal and confirms`() {
        // Two replies are queued, served in arrival order: the first answers the enquiry email and
        // the second the appraisal request.
        server.enqueue(MockResponse().setBody("""{"Success":true}"""))
        server.enqueue(MockResponse().setBody("""{"Success":true}"""))

        // The summary comes from the session fake; the screen reaches ENQUIRY once loading is
        // done.
        viewModel.loadInitialData(listing, "Is it still for sale?", unlockPropertyFiles = false, isHavingActualPropertyFiles = false)
        awaitState { screenState == AppraisalScreen.ENQUIRY }
        viewModel.setUserAddress("12 Kowhai Road, Tauranga")
        // timeframe = 1 indexes timeframeOptions; the appraisal carries that option's text, as the
        // SellingTimeframe check shows.
        viewModel.sendEnquiry(Enquiry("Is it still for sale?", timeframe = 1))
        awaitState { screenState == AppraisalScreen.CONFIRMATION && !isLoading }

        val enquiry = server.takeRequest()
        assertEquals("/v1/Listings/77/EmailPropertySeller.json", enquiry.path)
        val sent = JSONObject(enquiry.body.readUtf8())
        // The summary's 021 123 4567 is sent without spaces.
        assertEquals("0211234567", sent.getString("PhoneNumber"))
        assertEquals(true, sent.getBoolean("IsAppraisalRequested"))
        // takeRequest returns requests in arrival order, so this second one is the appraisal.
        val appraisal = server.takeRequest()
        assertEquals("/v1/Property/Appraisals.json", appraisal.path)
        val asked = JSONObject(appraisal.body.readUtf8())
        assertEquals(viewModel.timeframeOptions[1], asked.getString("SellingTimeframe"))
        assertEquals("12 Kowhai Road, Tauranga", asked.getString("PropertyAddress"))
        assertEquals("ana@example.com", asked.getString("EmailAddress"))
        // A sent enquiry adds the listing to the watchlist; the refused case below expects no add.
        assertEquals(listOf("77"), watchlisted)
    }

    @Test
    fun `a refused enquiry shows the server's reason and asks no appraisal`() {
        // Only one reply is queued: a 400 with a description.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"ErrorDescription":"You have sent too many enquiries"}"""))

        viewModel.loadInitialData(listing, null, unlockPropertyFiles = false, isHavingActualPropertyFiles = false)
        awaitState { screenState == AppraisalScreen.ENQUIRY }
        viewModel.sendEnquiry(Enquiry("Hello", timeframe = 2))
        // The server's description comes back as the reveal message.
        val state = awaitState { statusTriggerRevealMessage is Async.Success }

        assertEquals("You have sent too many enquiries", state.statusTriggerRevealMessage())
        assertEquals(false, state.isLoading)
        // A single request shows no appraisal was asked after the refusal.
        assertEquals(1, server.requestCount)
        assertEquals(emptyList<String>(), watchlisted)
    }
}
