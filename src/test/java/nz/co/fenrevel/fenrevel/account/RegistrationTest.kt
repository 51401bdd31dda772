/*
 * Robolectric tests that drive the registration flow and the registration repository against a
 * LocalServer serving the `account` resource folder, then check the JSON bodies of the requests it
 * records. The server starts once per class, and its URL is published in the system property
 * fenrevel.server.url before any test runs. Before each test the device is made to look online.
 * Each test triggers a send; `request` then pulls recorded requests off the underlying
 * MockWebServer until one has the wanted path. `waitUntil` polls the main looper for a later
 * screen change and prints diagnostics if it never comes.
 */
package nz.co.fenrevel.fenrevel.account

import android.app.Activity
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.wrapper.model.Country
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Registration sends what its pages collect, against the servers' stand-in on the folder `account`.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /** The device is on a network that reaches the internet (Wi-Fi). */
    @org.junit.Before
    fun goOnline() {
        // The capabilities are attached to whatever network ConnectivityManager reports as active,
        // so a connectivity check sees internet over Wi-Fi.
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val manager = app.getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun `the last page of personal registration sends the username, address, country and closest town with the names`() {
        // A bare Activity plays the screen that starts registration; the intent `start` records on
        // it is replayed to build the real registration activity.
        val signIn = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalRegistrationActivity.start(signIn)
        val registration = Robolectric.buildActivity(PersonalRegistrationActivity::class.java, shadowOf(signIn).nextStartedActivity)
            .setup().get()
        // What the email, name, username and location pages put in the flow's model.
        registration.presenter.model.apply {
            email = "tui@example.com"; password = "Kowhai-2024!"
            firstName = "Tui"; lastName = "Parata"
            username = "tui_parata"
            countrySelection = Country.NEW_ZEALAND
            manualAddressInputVisible = true
            streetAddress = "8 Rata Street"; suburb = "Aro Valley"; addressCity = "Wellington"; postcode = "6021"
            // Only the town id is checked below; region 15 is set but never asserted.
            closestRegionId = 15; closestTownId = 47
        }
        // The test relies on this call alone to produce the Member/Create request and, later, the
        // start of ConfirmationActivity.
        registration.presenter.onPageValidated(3, 4)

        // readUtf8 consumes the recorded body, so it is read once and kept as JSON.
        val sent = JSONObject(request("/v1/Member/Create.json").body.readUtf8())
        println("Registration sent: $sent")
        assertEquals("tui_parata", sent.getString("UserName"))
        assertEquals("8 Rata Street", sent.getString("MembershipStreetAddress1"))
        assertEquals("Aro Valley", sent.getString("MembershipSuburb"))
        assertEquals("Wellington", sent.getString("MembershipCity"))
        assertEquals("6021", sent.getString("MembershipPostcode"))
        assertEquals("NEW_ZEALAND", sent.getString("MembershipCountry"))
        assertEquals(47, sent.getInt("ClosestTownId"))
        assertEquals("Tui", sent.getString("FirstName"))
        // The confirmation screen opens only after the server's answer arrives asynchronously,
        // hence polling rather than a direct check.
        waitUntil { shadowOf(registration).nextStartedActivity?.component?.className == ConfirmationActivity::class.java.name }
    }

    @Test
    fun `the basic profile sends the names its screen asks for`() {
        // runBlocking returns only after createBasicMembership completes, so its request is
        // already queued when `request` runs.
        val repository = RegistrationRepository(FenreVelApp.instance.getComponent().wrapper, Dispatchers.IO)
        runBlocking { repository.createBasicMembership("kea@example.com", "Kowhai-2024!", "Kea", "Tane") }
        val sent = JSONObject(request("/v1/Member/CreateBasic.json").body.readUtf8())
        println("Basic profile sent: $sent")
        assertEquals("Kea", sent.getString("FirstName"))
        assertEquals("Tane", sent.getString("LastName"))
    }

    /**
     * The lambda never ends the sequence itself; a 5-second timeout yields null, which ends it, so
     * `first` throws NoSuchElementException. Requests with other paths are taken off the queue and
     * lost.
     */
    private fun request(path: String) = generateSequence {
        shadowOf(Looper.getMainLooper()).idle()
        mock().takeRequest(5, TimeUnit.SECONDS)
    }.first { it.requestUrl!!.encodedPath == path }

    /**
     * Reads LocalServer's private `server` field by reflection on every call.
     */
    private fun mock(): MockWebServer =
        LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as MockWebServer

    private fun waitUntil(done: () -> Boolean) {
        // With a 15,000 ms deadline and a 50 ms sleep per pass, there are at most about 300 looks.
        // The sleep also runs after a pass succeeds.
        val deadline = System.currentTimeMillis() + 15_000
        var ok = false
        var looks = 0
        while (!ok && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            ok = done()
            looks++
            Thread.sleep(50)
        }
        if (!ok) {
            // The answer reaches the screen through the main thread: what waits there, and the threads still in the app's
            // code, a call or an Rx worker, tell where it stopped (a run of the shared JVM failed here once)
            println("The wait looked $looks times; requests: ${server.requests.map { it.first }}")
            // An answer that is not a success shows its error in a dialog: what each window shows tells it
            println("Shown in each window: ${nz.co.fenrevel.fenrevel.buying.BuyingStart.windowTexts()}")
            // Prints the main looper's pending messages to standard output.
            Looper.getMainLooper().dump(android.util.PrintWriterPrinter(java.io.PrintWriter(System.out, true)), "")
            // Lists other threads with app, OkHttp RealCall or RxJava frames, 30 frames each.
            Thread.getAllStackTraces().filter { (thread, stack) -> thread != Thread.currentThread() &&
                stack.any { it.className.startsWith("nz.co.fenrevel") || it.className.endsWith("RealCall") || it.className.startsWith("io.reactivex") } }
                .forEach { (thread, stack) -> println("${thread.name} ${thread.state}:\n    " + stack.take(30).joinToString("\n    ")) }
        }
        // Fails with "in time" only after the diagnostics above are printed.
        org.junit.Assert.assertTrue("in time", ok)
    }

    companion object {
        /**
         * Shared by every test in the class and assigned once in startServer.
         */
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The `!!` throws if the `account` folder is missing from test resources.
            server = LocalServer(File(RegistrationTest::class.java.getResource("/account")!!.toURI())).start()
            System.setProperty("fenrevel.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before closing, so later test classes in the same JVM don't pick up a dead
            // URL.
            System.clearProperty("fenrevel.server.url")
            server.close()
        }
    }
}
