/*
 * Drives the app under Robolectric through motors listing links against one local server, checking
 * what each listing screen shows and which requests it makes. Every test goes online, launches a
 * listing link, builds the started intent for the main screen and waits for given texts before
 * asserting. The enquiry flows tap the sticky bar's email button, pick an option from the sheet's
 * window, and pass results from child screens back by hand. One SellStart, built in startServer
 * and closed in stopServer, serves every test.
 */
package nz.co.fenrevel.fenrevel.motors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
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
import org.robolectric.shadows.ShadowToast

/** A motors listing opened from its link shows its motors sections, the dealer's enquiry buttons among them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MotorsListingTest {

    @Test
    fun `a car listing opens with its details and the enquiry buttons`() {
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK)))
        println("Started: $started")
        // The link's launch yields the intents it started, and only the one naming
        // SellStart.MAIN_SCREEN is built into an activity for the checks.
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        // The wait ends once the listing's description is among the shown texts, so the details
        // are there before the assertions read the returned list.
        val texts = start.waitForTexts(main) { "One owner, full service history, new tyres." in it }
        println("The car's page shows: $texts")
        // Each recorded request is a pair: its first item is the request line, such as "GET
        // /v1/motors/4400000001.json", and its second is the body.
        val asked = start.server.requests.map { it.first }
        println("Asked: $asked")
        assertTrue("the page shows the car's details: $texts", texts.containsAll(CAR))
        // startsWith allows anything after the path in the request line.
        assertTrue("the motors details were asked for", asked.any { it.startsWith("GET /v1/motors/4400000001.json") })
        // The enquiry section stands on the page and in its sticky bar, each with its two buttons.
        val buttons = main.window.decorView.descendants().filterIsInstance<android.widget.Button>()
        // isShown keeps only on-screen buttons, and the class's 4000dp-tall screen lets the page's
        // section lay out, so its copy can have a nonzero height.
        val email = buttons.filter { it.id == R.id.emailDealerButton && it.isShown }.toList()
        println("Enquiry buttons: " + email.map { "${it.text}@${it.height}" })
        // height > 0 shows the button was laid out, not merely attached with its label.
        assertTrue("an enquiry button shows its label", email.any { it.text.toString() == "Email the dealer" && it.height > 0 })
        // The live chat check runs over all buttons, and none with that id may be shown.
        assertFalse("live chat stays hidden without a chat address", buttons.any { it.id == R.id.liveChatButton && it.isShown })
    }

    @Test
    fun `a dealer's car shows the dealer's rating from its motors details, a tap opening the dealer's reviews`() {
        start.goOnline()
        // commit() writes synchronously, so the override is stored before the listing launches.
        start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString("motors_dealer_ratings_enabled", "true").commit()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { it.containsAll(RATING) }
        println("The dealer's car shows: $texts")
        assertTrue("the dealer's rating shows: $texts", texts.containsAll(RATING))
        // The first shown view with the rating overview id is clicked through its click listener.
        val overview = main.window.decorView.descendants().first { it.id == R.id.dealerRatingOverview && it.isShown }
        overview.performClick()
        // nextStartedActivity takes the intent the click started off the queue, and the reviews
        // screen is built from it.
        val reviews = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val shown = start.waitForTexts(reviews) { it.containsAll(REVIEWS) }
        println("The reviews show: $shown")
        // The request line must begin with this capitalised path, with dealer id 7701 for
        // DEALER_LINK's listing.
        assertTrue("the dealer's reviews were asked for", start.server.requests.any { it.first.startsWith("GET /v1/Motors/Dealers/7701/Ratings.json") })
        assertTrue("the dealer's reviews show the dealer's rating: $shown", shown.containsAll(REVIEWS))
    }

    @Test
    fun `a dealer's linked service is labelled as the service's own site, an unlinked one as the dealer's`() {
        start.goOnline()
        // Same override store as the rating test, here turning on the dealer services section.
        start.app.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE).edit().putString("motors_dealer_service_enabled", "true").commit()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        val texts = start.waitForTexts(main) { it.containsAll(listOf("Servicing", "Warranty")) }
        println("The dealer's services show: $texts")
        // external fills the external-site subtitle with a service name, e.g.
        // external("Servicing") formats the string around "Servicing".
        val external = { name: String -> main.getString(R.string.dealer_service_sub_title_external, name) }
        assertTrue("the linked service names its external site, the other is internal: $texts",
            texts.containsAll(listOf(external("Servicing"), main.getString(R.string.dealer_service_sub_title_internal))))
        // Warranty must not get the external wording, so the label follows each service's link
        // instead of applying to every service.
        assertFalse("the unlinked service is not labelled external: $texts", external("Warranty") in texts)
    }

    @Test
    fun `email the dealer on a dealer's car opens the enquiry sheet`() {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        // Waiting for the dealer's other listings title makes sure the page has loaded before the
        // bar is searched.
        val texts = start.waitForTexts(main) { "Dealers other listings section title" in it }
        println("The dealer's car shows: $texts")
        // The sticky enquiry bar stands outside the page's list.
        val sticky = main.window.decorView.descendants().filterIsInstance<android.widget.Button>()
            .first { it.id == R.id.emailDealerButton && it.isShown && generateSequence(it.parent) { p -> p.parent }.none { p -> p is androidx.recyclerview.widget.RecyclerView } }
        sticky.performClick()
        // The sheet opens in its own window, so every window is searched until the first option
        // appears, and that window's texts are then read in full.
        start.waitUntil { start.windows().any { SHEET[0] in start.texts(it) } }
        val sheet = start.windows().map { start.texts(it) }.first { SHEET[0] in it }
        println("The enquiry sheet shows: $sheet")
        assertTrue("the enquiry sheet offers the dealer's enquiries: $sheet", sheet.containsAll(SHEET))
    }

    @Test
    fun `from the dealer's enquiry sheet a test drive is booked by a member without a phone, who adds one, and a finance enquiry is sent`() {
        start.goOnline()
        // The member's summary holds no phone until the test drive's details screen adds one.
        val summary = File(javaClass.getResource("/motors/v1/MyFenreVel/Summary.json")!!.toURI())
        // The summary file is swapped for the no-phone one only during sign-in; finally puts the
        // original text back even if signIn throws, so the sign-in further down reads the summary
        // with its phone.
        val withPhone = summary.readText()
        File(javaClass.getResource("/motors/nophone/Summary.json")!!.toURI()).copyTo(summary, overwrite = true)
        try { start.signIn() } finally { summary.writeText(withPhone) }
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        start.waitForTexts(main) { "Dealers other listings section title" in it }
        // The dealer's test drive conditions came: the page holds its book test drive section.
        start.waitUntil { main.findViewById<android.view.View>(R.id.textBookTestDriveButton) != null }
        choose(main, "Email dealer book test drive")
        tapText(main, "Book test drive submit button")
        // Submitting with no phone on the member's summary stops at the phone-missing prompt
        // instead of sending.
        start.waitForTexts(main) { main.getString(R.string.book_test_drive_phone_missing) in it }
        tapText(main, main.getString(R.string.book_test_drive_member_phone))
        // Tapping the member-phone option starts the details screen; peek waits without taking the
        // intent, which the next line takes so the screen can be built and answered.
        start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val asked = shadowOf(main).nextStartedActivity
        val details = start.start<Activity>(asked)
        details.window.decorView.descendants().filterIsInstance<android.widget.EditText>().first { it.isShown }.setText("0215550123")
        // The save item is tapped by its label only once its menu view is laid out with a width.
        start.waitUntil { details.findViewById<android.view.View>(R.id.menu_save)?.let { it.width > 0 } == true }
        tapText(details, details.getString(R.string.save_action_label))
        start.waitUntil { details.isFinishing }
        // The details screen's result code and intent are handed to main as the answer to the
        // intent it started, since separately built screens are not linked here; the form then
        // shows the new phone.
        shadowOf(main).receiveResult(asked, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        val booking = start.waitForTexts(main) { "0215550123" in it }
        println("The booking form shows: $booking")
        assertTrue("the booking form shows the car and the member's details: $booking", listOf("2018 Mazda 3 GSX", "Aroha Ngata", "0215550123", "Email me a copy").all { it in booking })
        // The progress bar must stay hidden while the form waits for the member's message.
        assertFalse("no progress shows before the booking is sent", main.findViewById<android.view.View>(R.id.progressBar).isShown)
        main.window.decorView.descendants().filterIsInstance<android.widget.EditText>().first { it.id == R.id.messageEditText }.setText("Saturday morning suits me.")
        tapText(main, "Book test drive submit button")
        // The toast marks the booking's answer, and only then is the request body read.
        start.waitUntil { ShadowToast.getTextOfLatestToast() == "Book test drive complete" }
        // The body of the first POST to this listing's test drive path is the pair's second item.
        val drive = start.server.requests.first { it.first == "POST /v1/motors/4400000002/TestDrive.json" }.second
        println("The booking sent: $drive")
        assertTrue("the booking sends the member's details and message: $drive", listOf("Aroha Ngata", "0215550123", "aroha@example.com", "Saturday morning suits me.").all { it in drive })
        // Signing in again reads the restored summary before the finance enquiry.
        start.signIn()
        start.waitForTexts(main) { "Dealers other listings section title" in it }
        choose(main, "Email dealer finance")
        val form = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val shown = start.waitForTexts(form) { "Finance form submit" in it }
        println("The finance form shows: $shown")
        start.click(form.window.decorView, "Finance form submit")
        // The form must both confirm with a toast and finish itself.
        start.waitUntil { ShadowToast.getTextOfLatestToast() == "Enquiry sent" && form.isFinishing }
        val finance = start.server.requests.first { it.first == "POST /v1/Motors/Enquiry/Finance.json" }.second
        println("The finance enquiry sent: $finance")
        // The finance body must carry first and last names apart, the email, the phone and the
        // listing id 4400000002 from DEALER_LINK.
        assertTrue("the finance enquiry sends the member's details for the listing: $finance", listOf("Aroha", "Ngata", "aroha@example.com", "0215550123", "4400000002").all { it in finance })
    }

    @Test
    fun `a test drive at another address takes the viewing address chosen from the member's list, for the day and time the form shows`() {
        // A phone in New Zealand, whose day and hour differ from UTC's.
        val zone = java.util.TimeZone.getDefault()
        // Auckland runs twelve or thirteen hours ahead of UTC, so a date and time mixed across
        // zones shows up as a large offset; finally restores the JVM's zone for the other tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Auckland"))
        try { bookAtAnotherAddress() } finally { java.util.TimeZone.setDefault(zone) }
    }

    private fun bookAtAnotherAddress() {
        start.goOnline()
        start.signIn()
        // Taken before the listing opens, this is the moment the form's default of today and now
        // is measured against.
        val opened = System.currentTimeMillis()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DEALER_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        start.waitForTexts(main) { "Dealers other listings section title" in it }
        start.waitUntil { main.findViewById<android.view.View>(R.id.textBookTestDriveButton) != null }
        choose(main, "Email dealer book test drive")
        // Only shown views whose content description is the back button's count, and the booking
        // form's bar must hold exactly one.
        val arrows = main.window.decorView.descendants().filter { it.isShown && it.contentDescription == main.getString(R.string.content_description_back_button) }.toList()
        assertTrue("the booking form's bar shows one arrow: $arrows", arrows.size == 1)
        tap(arrows.single())
        // The booking list must be gone or hidden (?.isShown != true also accepts a removed view),
        // and the dealer's page title must be back among the texts.
        assertTrue("the arrow takes the form back to the dealer's car, as Back does", main.findViewById<android.view.View>(R.id.book_test_drive_recyclerView)?.isShown != true &&
            "Dealers other listings section title" in start.waitForTexts(main) { "Dealers other listings section title" in it })
        choose(main, "Email dealer book test drive")
        // Choosing the home appointment reveals the change viewing address link.
        tapText(main, main.getString(R.string.book_test_drive_appointment_home))
        start.waitForTexts(main) { main.getString(R.string.book_test_drive_change_viewing_address) in it }
        tapText(main, main.getString(R.string.book_test_drive_change_viewing_address))
        // The tap starts the address list, and its intent is kept to route the list's result back
        // to main.
        val asked = shadowOf(main).nextStartedActivity
        val list = start.start<Activity>(asked)
        println("The address list shows: " + start.waitForTexts(list) { texts -> texts.any { "7 Beach Road" in it } })
        // The first shown text containing 7 Beach Road is tapped, and the list then finishes with
        // its result.
        tap(list.window.decorView.descendants().filterIsInstance<android.widget.TextView>().first { it.isShown && "7 Beach Road" in it.text })
        start.waitUntil { list.isFinishing }
        shadowOf(main).receiveResult(asked, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        println("The booking form shows: " + start.waitForTexts(main) { texts -> texts.any { "7 Beach Road" in it } })
        tapText(main, "Book test drive submit button")
        start.waitUntil { ShadowToast.getTextOfLatestToast() == "Book test drive complete" }
        // last takes the newest booking POST to this path, should the record hold an earlier one.
        val drive = start.server.requests.last { it.first == "POST /v1/motors/4400000002/TestDrive.json" }.second
        println("The booking sent: $drive")
        assertTrue("the booking names the chosen address: $drive", "7 Beach Road" in drive)
        // The form's date and time were left as it shows them: today, now.
        val sent = Regex("\"Time\"\\s*:\\s*\"\\\\?/Date\\((-?\\d+)").find(drive)!!.groupValues[1].toLong()
        // Thirty minutes is 1,800,000 ms; a time sent 13 hours off, 46,800,000 ms, fails and
        // prints as 13.0 hours in the message.
        assertTrue("the booking is for the form's day and time, not ${(sent - opened) / 3_600_000.0} hours off: $drive", Math.abs(sent - opened) < 30 * 60_000L)
    }

    /** The [enquiry] chosen from the enquiry sheet of the dealer's sticky bar. */
    private fun choose(main: Activity, enquiry: String) {
        // Taps the email button that sits outside any RecyclerView, then waits for the sheet's
        // window to hold the option's text and clicks it there.
        tap(main.window.decorView.descendants().filterIsInstance<android.widget.Button>()
            .first { it.id == R.id.emailDealerButton && it.isShown && generateSequence(it.parent) { p -> p.parent }.none { p -> p is androidx.recyclerview.widget.RecyclerView } })
        start.waitUntil { start.windows().any { enquiry in start.texts(it) } }
        start.click(start.windows().first { enquiry in start.texts(it) }, enquiry)
    }

    @Test
    fun `a listing of the motors area opens with its title`() {
        start.goOnline()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(MOTORS_AREA_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        // The Honda listing's title is the only text waited for and checked.
        val texts = start.waitForTexts(main) { "2012 Honda Fit" in it }
        println("The motors area listing shows: $texts")
        assertTrue("the listing's title shows: $texts", "2012 Honda Fit" in texts)
    }

    @Test
    fun `the member's own closed unsold car that the server lets relist offers Relist`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(UNSOLD_LINK))).first { it.component?.className == SellStart.MAIN_SCREEN })
        // Both the unsold summary title and Sell similar must show, so the summary's options have
        // loaded before Relist is checked.
        val texts = start.waitForTexts(main) { "Title unsold summary" in it && "Sell similar" in it }
        println("The member's unsold car shows: $texts")
        assertTrue("the unsold summary offers Relist, as CanRelist says: $texts", "Summary relist item" in texts)
    }

    /**
     * The links differ in make and listing id: 4400000001 is the car with details, 4400000002 the
     * dealer's car, 4400000003 the motors area listing and 4400000004 the member's unsold car.
     */
    companion object {
        private const val UNSOLD_LINK = "https://www.fenrevel.co.nz/a/motors/cars/mazda/listing/4400000004"
        private const val DEALER_LINK = "https://www.fenrevel.co.nz/a/motors/cars/mazda/listing/4400000002"
        private const val MOTORS_AREA_LINK = "https://www.fenrevel.co.nz/a/motors/cars/honda/listing/4400000003"
        private val SHEET = listOf("Email dealer general", "Email dealer book test drive", "Email dealer finance")
        private val REVIEWS = listOf("Dealer review screen title", "Addington Cars", "Motors dealer rating overview review count 27")
        private val RATING = listOf("4.60", "Motors dealer rating overview section title specify dealer Addington Cars")
        private const val LINK = "https://www.fenrevel.co.nz/a/motors/cars/toyota/listing/4400000001"
        /**
         * Every one of CAR's texts must appear on the first listing's page, the seller name
         * addington_cars among them.
         */
        private val CAR = listOf("2015 Toyota Corolla GX", "\$14,990", "One owner, full service history, new tyres.", "Toyota", "Corolla", "84,000km", "addington_cars")
        private lateinit var start: SellStart
        private var vmName: String? = null

        // Retrofit hands its callbacks to the main thread on Android, as the app's screens expect.
        @BeforeClass @JvmStatic fun startServer() { vmName = System.setProperty("java.vm.name", "Dalvik"); start = SellStart("motors") }
        @AfterClass @JvmStatic fun stopServer() { start.close(); System.setProperty("java.vm.name", vmName!!) }
    }
}
