package nz.co.fenrevel.propertylistingdetails

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import nz.co.fenrevel.property.PropertyRun
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The property listing page as a link opens it: the launcher routes the link to the main screen's
 * listing page, which loads the listing from the server (a listing with no embedded content) and
 * shows its title in the app bar, its price, attributes, map, open homes, schools and agent.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyListingFragmentTest {

    @After
    fun finishScreens() = run.finishScreens()

    @Test
    fun `a property link shows the listing the server gives`() {
        run.setConfig("property_schools_data_enabled", "true")
        val main = run.start("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4815")
        val texts = run.texts(main) { it.containsAll(LISTING) }
        val toolbar = run.views(main).filterIsInstance<Toolbar>().firstOrNull { !it.title.isNullOrEmpty() }
        println("App bar: ${toolbar?.title}")
        texts.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        assertEquals("Sunny villa by the park", toolbar?.title)
        assertTrue(texts.containsAll(LISTING))
        assertTrue(run.requests().any { it.startsWith("GET /v1/Listings/4815/schools.json") })
    }

    @Test
    fun `a rental shows its viewing times to book, and its enquiry is sent to the agent`() {
        run.setConfig("property_viewing_tracker_enabled", "true")
        val main = run.start("https://www.fenrevel.co.nz/a/property/residential/rent/auckland/listing/4816")
        run.signIn()
        val texts = run.texts(main) { "Viewing times" in it && "Tama Rewi" in it }
        texts.forEach { println("  $it") }
        assertTrue(texts.containsAll(listOf("\$650 per week", "Viewing times", "Tama Rewi")))
        assertTrue(run.requests().contains("GET /v1/Property/ViewingTracker/4816/AvailableViewingTimes.json"))

        run.tap(main, texts.first { it.startsWith("Book") })
        val booking = run.next(main)
        println("Booking a time opens ${booking.javaClass.simpleName}")

        run.tap(main, "Make agent an enquiry")
        val enquiry = run.next(main)
        val message = enquiry.getString(enquiry.resources.getIdentifier("enter_a_message", "string", enquiry.packageName))
        run.views(enquiry).filterIsInstance<EditText>().filter { it.isShown && it.text.isNullOrEmpty() }
            .forEach { field ->
                // Typed as a member types: the field is checked when the member leaves it.
                field.requestFocus()
                field.setText(if (field.hint == message) "Is the flat still available?" else "0215550199")
                field.clearFocus()
            }
        run.tap(enquiry, "Button send enquiry")
        // The listing is then watched silently; the stand-in has no watchlist file and answers 404.
        run.waitUntil { run.requests().any { it.startsWith("POST /v1/MyFenreVel/WatchList/Add.json") } }
        val sent = run.requests().first { it.startsWith("POST /v1/Listings/4816/EmailPropertySeller.json") }
        println("Sent: $sent")
        val shown = run.texts(enquiry) { "Enquiry sent" in it }
        println("Shown: $shown")
        assertTrue("0215550199" in sent && "Is the flat still available?" in sent)
        assertTrue("Enquiry sent" in shown)
    }

    @Test
    fun `a listing with no location shows its price, and its open home is added to the calendar`() {
        val main = run.start("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4818")
        val texts = run.texts(main) { it.containsAll(listOf("Asking price \$650,000", "Open homes")) }
        val toolbar = run.views(main).filterIsInstance<Toolbar>().firstOrNull { !it.title.isNullOrEmpty() }
        texts.forEach { println("  $it") }
        assertEquals("Quiet cottage with no address given", toolbar?.title)
        assertTrue(texts.containsAll(listOf("Asking price \$650,000", "Open homes")))

        // The open home's row (its day of the month follows the heading) adds it to the member's calendar.
        run.tap(main, texts[texts.indexOf("Open homes") + 1])
        val calendar = shadowOf(main).nextStartedActivity
        println("Calendar: $calendar ${calendar?.extras}")
        assertEquals(Intent.ACTION_INSERT, calendar?.action)
        assertEquals(1893283200000L, calendar!!.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun `a listing's open home times, recreated after another listing's were opened, still show its own open homes`() {
        fun openHomeTimes(link: String): Activity {
            val main = run.start(link)
            run.tap(main, "See x more 1")
            return run.next(main)
        }
        val first = openHomeTimes("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4819")
        println("The first listing's open home times: ${run.texts(first) { BUNGALOW_LAST in it }}")
        openHomeTimes("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4820")

        // The member goes back to the first listing's open home times, which the system had destroyed.
        val shown = run.texts(run.recreate(first)) { BUNGALOW_LAST in it || VILLA_LAST in it }
        println("Recreated, they show: $shown")
        assertTrue(BUNGALOW_LAST in shown)
        assertFalse(VILLA_LAST in shown)
    }

    companion object {
        // The last of each listing's three open homes, which only its open home times show.
        private const val BUNGALOW_LAST = "Saturday 16 Mar"
        private const val VILLA_LAST = "Saturday 20 Apr"
        private val LISTING = listOf("Asking price \$900,000", "12 Park Road, Ponsonby, Auckland", "Open homes", "Jane Smith", "Ponsonby Primary")

        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("property")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}
