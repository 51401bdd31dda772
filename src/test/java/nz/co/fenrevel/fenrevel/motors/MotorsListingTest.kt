package nz.co.fenrevel.fenrevel.motors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.sell.SellStart
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A motors listing opened from its link shows its motors sections, the dealer's enquiry buttons among them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MotorsListingTest {

    @Test
    fun `a car listing opens with its details and the enquiry buttons`() {
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK)))
        println("Started: $started")
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { "One owner, full service history, new tyres." in it }
        println("The car's page shows: $texts")
        val asked = start.server.requests.map { it.first }
        println("Asked: $asked")
        assertTrue("the page shows the car's details: $texts", texts.containsAll(CAR))
        assertTrue("the motors details were asked for", asked.any { it.startsWith("GET /v1/motors/4400000001.json") })
        // The enquiry section stands on the page and in its sticky bar, each with its two buttons.
        val buttons = main.window.decorView.descendants().filterIsInstance<android.widget.Button>()
        val email = buttons.filter { it.id == R.id.emailDealerButton && it.isShown }.toList()
        println("Enquiry buttons: " + email.map { "${it.text}@${it.height}" })
        assertTrue("an enquiry button shows its label", email.any { it.text.toString() == "Email the dealer" && it.height > 0 })
        assertFalse("live chat stays hidden without a chat address", buttons.any { it.id == R.id.liveChatButton && it.isShown })
    }

    @Test
    fun `a dealer's car shows the dealer's rating from its motors details, a tap opening the dealer's reviews`() {
        start.goOnline()
        start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString("motors_dealer_ratings_enabled", "true").commit()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { it.containsAll(RATING) }
        println("The dealer's car shows: $texts")
        assertTrue("the dealer's rating shows: $texts", texts.containsAll(RATING))
        val overview = main.window.decorView.descendants().first { it.id == R.id.dealerRatingOverview && it.isShown }
        overview.performClick()
        val reviews = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val shown = start.waitForTexts(reviews) { it.containsAll(REVIEWS) }
        println("The reviews show: $shown")
        assertTrue("the dealer's reviews were asked for", start.server.requests.any { it.first.startsWith("GET /v1/Motors/Dealers/7701/Ratings.json") })
        assertTrue("the dealer's reviews show the dealer's rating: $shown", shown.containsAll(REVIEWS))
    }

    @Test
    fun `email the dealer on a dealer's car opens the enquiry sheet`() {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { "Dealers other listings section title" in it }
        println("The dealer's car shows: $texts")
        // The sticky enquiry bar stands outside the page's list.
        val sticky = main.window.decorView.descendants().filterIsInstance<android.widget.Button>()
            .first { it.id == R.id.emailDealerButton && it.isShown && generateSequence(it.parent) { p -> p.parent }.none { p -> p is androidx.recyclerview.widget.RecyclerView } }
        sticky.performClick()
        start.waitUntil { start.windows().any { SHEET[0] in start.texts(it) } }
        val sheet = start.windows().map { start.texts(it) }.first { SHEET[0] in it }
        println("The enquiry sheet shows: $sheet")
        assertTrue("the enquiry sheet offers the dealer's enquiries: $sheet", sheet.containsAll(SHEET))
    }

    @Test
    fun `a listing of the motors area opens with its title`() {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(MOTORS_AREA_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { "2012 Honda Fit" in it }
        println("The motors area listing shows: $texts")
        assertTrue("the listing's title shows: $texts", "2012 Honda Fit" in texts)
    }

    companion object {
        private const val DEALER_LINK = "https://www.fenrevel.co.nz/a/motors/cars/mazda/listing/4400000002"
        private const val MOTORS_AREA_LINK = "https://www.fenrevel.co.nz/a/motors/cars/honda/listing/4400000003"
        private val SHEET = listOf("Email dealer general", "Email dealer book test drive", "Email dealer finance")
        private val REVIEWS = listOf("Dealer review screen title", "Addington Cars", "Motors dealer rating overview review count 27")
        private val RATING = listOf("4.60", "Motors dealer rating overview section title specify dealer Addington Cars")
        private const val LINK = "https://www.fenrevel.co.nz/a/motors/cars/toyota/listing/4400000001"
        private val CAR = listOf("2015 Toyota Corolla GX", "\$14,990", "One owner, full service history, new tyres.", "Toyota", "Corolla", "84,000km", "addington_cars")
        private lateinit var start: SellStart
        private var vmName: String? = null

        // Retrofit hands its callbacks to the main thread on Android, as the app's screens expect.
        @BeforeClass @JvmStatic fun startServer() { vmName = System.setProperty("java.vm.name", "Dalvik"); start = SellStart("motors") }
        @AfterClass @JvmStatic fun stopServer() { start.close(); System.setProperty("java.vm.name", vmName!!) }
    }
}
