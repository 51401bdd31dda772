/*
 * Robolectric tests fill the sell form from the main screen: photos, title, attributes, Buy Now
 * price, payment, pickup, shipping and a promotion, through to Start my listing. They then check
 * the JSON the form posts and what the app does next. The server answers from files copied into a
 * temp folder before the class runs, each file named by method and path. A test changes an answer
 * by overwriting its file and puts the original back afterwards, so one SellStart serves every
 * test. Helpers scroll the form's RecyclerView row by row to reach views, since RecyclerView binds
 * views only for rows near the screen.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import nz.co.fenrevel.localserver.LocalServer
import nz.norbenex.InputFieldView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Selling from the start: the filled sell form goes on through payment and promotions to the new listing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ListItemTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a filled sell form is listed and the new listing opens`() {
        val activity = fillAndStartListing()
        // single fails if the form posted Selling.json more than once; the body is read as UTF-8
        // JSON.
        val sent = start.requests().single { it.method == "POST" && it.path == "/v1/Selling.json" }.body.readUtf8()
        println("Sent: $sent")
        val listing = org.json.JSONObject(sent)
        assertEquals("Brass reading lamp", listing.getString("Title"))
        assertEquals("the picked category", "448", listing.getString("Category"))
        assertEquals(10.0, listing.getDouble("BuyNowPrice"), 0.0)
        // [2] is the single payment method that stays chosen.
        assertEquals("the payment left chosen", "[2]", listing.getJSONArray("PaymentMethods").toString())
        // Uploads may finish in either order, so both orders of the two photo ids pass.
        assertTrue("the two uploaded photos", listing.getJSONArray("PhotoIds").toString() in setOf("[9100001,9100002]", "[9100002,9100001]"))
        assertEquals("the chosen attributes", "Colour=Brass Fitting=EdisonScrew",
            listing.getJSONArray("Attributes").let { a -> (0 until a.length()).joinToString(" ") { a.getJSONObject(it).run { getString("Name") + "=" + getString("Value") } } })
        // Pickup, the suburb id and the shipping options go into one string, so one failure
        // message shows all three.
        assertEquals("pickup (Allow) from the picked suburb and free shipping", "1 2311 [{\"Type\":3}]", "${listing.getInt("Pickup")} ${listing.getInt("PickupSuburbId")} ${listing.getJSONArray("ShippingOptions")}")
        assertEquals("the chosen promotion", 4, listing.getInt("PromotionId"))
        start.waitUntil { activity.isFinishing } // the form answers the server's reply: it opens the listing and closes
        // generateSequence drains the app's queue of started intents, and last keeps the most
        // recent one, which should be the listing; last throws if none was started.
        val opened = generateSequence { shadowOf(start.app).nextStartedActivity }.last()
        println("Opened: $opened")
        assertTrue("the sell form closed", activity.isFinishing)
        val page = start.waitForTexts(start.start<Activity>(opened)) { "Summary edit listing" in it }
        println("Listing shows: $page")
        // Opening the listing must have asked the server for this listing id.
        assertTrue("the new listing opens", start.asked().any { it.startsWith("GET /v1/Listings/4300000002") })
        assertTrue("as the seller's own", "Summary edit listing" in page && "$150.00" in page)
    }

    @Test
    fun `a refused listing shows the server's error`() {
        // The stand-in's folder answers the submit with a refusal from here on.
        File(javaClass.getResource("/sell/refused/Selling.json")!!.toURI()).copyTo(File(folder, "POST/v1/Selling.json"), overwrite = true)
        // The finally copies the whole /sell tree back over the folder, restoring Selling.json for
        // the class's other tests.
        try {
            val activity = fillAndStartListing()
            val message = "Your listing could not be started: the category is closed."
            start.waitUntil { start.windows().any { message in start.texts(it) } }
            assertTrue("the form stays open", !activity.isFinishing)
        } finally { File(javaClass.getResource("/sell")!!.toURI()).copyRecursively(folder, overwrite = true) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an unsold listing's Relist opens the form filled with it, and its end relists it`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // Switches the bottom bar to its fourth item, where the Unsold cell is.
        bar.selectedItemId = bar.menu.getItem(3).itemId
        start.waitUntil { main.findViewById<View>(R.id.unsoldCell)?.isShown == true }
        main.findViewById<View>(R.id.unsoldCell).findViewById<View>(R.id.contentLayout).performClick()
        start.waitForTexts(main) { "Kauri blanket box" in it }
        start.click(main.window.decorView, "Kauri blanket box")
        val page = start.waitForTexts(main) { main.getString(R.string.summary_make_fpo) in it }
        println("The unsold listing's page shows: $page")
        tapText(main, main.getString(R.string.summary_relist_item))
        start.waitUntil { start.windows().any { main.getString(R.string.summary_edit_to_relist) in start.texts(it) } }
        // The relist choice shows in the newest window, and tapNode taps it there.
        start.tapNode(start.windows().last(), main.getString(R.string.summary_edit_to_relist))
        val activity = start.start<MarketplaceSellActivity>(shadowOf(start.app).nextStartedActivity)
        val form = start.waitForTexts(activity) { "Kauri blanket box" in it && "Button continue" in it }
        println("The relist form shows: $form")
        // Continue sits at the end of the form's first list, so it is tapped there.
        tapAtEnd(activity.window.decorView.descendants().filterIsInstance<RecyclerView>().first(), "Button continue")
        start.waitUntil { "Fee summary" in start.texts(activity.window.decorView) }
        // The success answer is kept in memory and the file replaced with the refusal, so the
        // first Start my listing is refused.
        val answer = File(folder, "POST/v1/Selling/RelistWithEdits.json")
        val relisted = answer.readText()
        File(javaClass.getResource("/sell/refused/Selling.json")!!.toURI()).copyTo(answer, overwrite = true)
        tapAtEnd(activity.window.decorView.descendants().filterIsInstance<RecyclerView>().last(), "Start my listing")
        val refused = "Your listing could not be started: the category is closed."
        start.waitUntil { start.windows().any { refused in start.texts(it) } }
        assertTrue("a refused relist leaves the form open", !activity.isFinishing)
        // The dialog's Ok must have a width before a tap can reach it.
        val ok = start.windows().last().descendants().filterIsInstance<TextView>().single { it.text == "Button ok" }
        start.waitUntil { ok.width > 0 }
        nz.co.fenrevel.fenrevel.runtime.tap(ok)
        // The saved answer goes back before the second tap, so that relist succeeds and the form
        // finishes.
        answer.writeText(relisted)
        // The member reads the refusal before tapping again: the button takes taps 600 ms apart.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tapAtEnd(activity.window.decorView.descendants().filterIsInstance<RecyclerView>().last(), "Start my listing")
        fun relists() = start.server.requests.filter { it.first == "POST /v1/Selling/RelistWithEdits.json" }
        // Two relist posts are expected, the refused one then the accepted one, and the form must
        // be finishing.
        start.waitUntil { relists().size == 2 && activity.isFinishing }
        val sent = org.json.JSONObject(relists().last().second)
        println("Relist sent: $sent")
        assertTrue("the relist's fees asked", start.server.requests.any { it.first == "POST /v1/Selling/RelistWithEditsFees.json" })
        // The relist must carry the loaded listing's id, title and category.
        assertEquals("the listing relisted, as loaded", listOf("4300000005", "Kauri blanket box", "448"), listOf(sent.getString("ListingId"), sent.getString("Title"), sent.getString("Category")))
    }

    /** From the start to the promotions' "Start my listing": title, category, Buy Now price and payment filled. */
    private fun fillAndStartListing(): MarketplaceSellActivity {
        // Returns the form after a new Selling.json post is seen.
        start.goOnline()
        start.signIn()
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        start.waitForStart(start.start<Activity>(main))
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        clickAnywhere(activity, "Home & living")
        clickAnywhere(activity, "Lamps")
        setPickupAndShipping(activity)
        val rows = activity.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        // Finds a descendant by resource entry name; views without an id are skipped, since
        // getResourceEntryName throws for NO_ID.
        fun View.named(id: String) = descendants().firstOrNull { it.id != View.NO_ID && activity.resources.getResourceEntryName(it.id) == id }
        // Scrolls to each row in turn and returns the first non-null result; firstNotNullOf throws
        // if no row gives one.
        fun <T : Any> find(found: (View) -> T?) = (0 until rows.adapter!!.itemCount).firstNotNullOf { i ->
            rows.scrollToPosition(i); start.idle()
            rows.layoutManager!!.findViewByPosition(i)?.let(found)
        }
        fun view(id: String) = find { it.named(id) }
        addTwoPhotos(activity, rows)
        // The title field is the InputFieldView with this label, and its single shown EditText
        // takes the title.
        find { row -> row.descendants().filterIsInstance<InputFieldView>().firstOrNull { it.labelText == "Sell title label" } }
            .descendants().filterIsInstance<EditText>().single { it.isShown && it.width > 0 }.apply { requestFocus(); setText("Brass reading lamp") }
        chooseAttributes(rows)
        view("buyNowCheckbox").performClick(); start.idle()
        (view("buyNowInputText") as InputFieldView).textInputEditText.apply { requestFocus(); setText("$10") }
        tap(rows, "Bank deposit, Other")
        // The payment row opens a dialog; once the newest window shows Bank deposit, its first
        // methodCheckBox is clicked.
        start.waitUntil { start.windows().last().descendants().any { (it as? android.widget.TextView)?.text == "Bank deposit" } }
        start.windows().last().named("methodCheckBox")!!.performClick(); start.idle()
        // Every DialogFragment is dismissed to return to the form.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        tapAtEnd(rows, "Button continue")
        start.waitUntil { "Fee summary" in start.texts(activity.window.decorView) }
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the fees asked", "POST /v1/Selling/Fees.json" in asked)
        // Counting posts before the tap makes the wait need a new one, because the shared server
        // keeps earlier tests' posts.
        fun submits() = start.server.requests.count { it.first == "POST /v1/Selling.json" }
        choosePromotion(activity)
        val before = submits()
        tapAtEnd(activity.window.decorView.descendants().filterIsInstance<RecyclerView>().last(), "Start my listing")
        start.waitUntil { submits() > before }
        start.idle()
        return activity
    }

    /** The photo row's add button, two photos picked, shown and uploaded; the stand-in answers each upload with its own id. */
    private fun addTwoPhotos(activity: MarketplaceSellActivity, rows: RecyclerView) {
        val files = File(javaClass.getResource("/sell/photos")!!.toURI())
        val answer = File(folder, "POST/v1/Photos.json")
        // The upload answer starts as first.json. The dispatcher copies second.json over it after
        // each upload, so the first upload gets first.json's answer and later ones get
        // second.json's.
        File(files, "first.json").copyTo(answer, overwrite = true)
        // The MockWebServer is reached through LocalServer's private server field, as in the offer
        // tests.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(start.server) as MockWebServer
        val served = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            // also runs after served.dispatch has answered, so the file changes only for the next
            // request.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).also {
                if (request.path == "/v1/Photos.json") File(files, "second.json").copyTo(answer, overwrite = true)
            }
        }
        rows.scrollToPosition(0); start.idle()
        // Uploads are counted from here on, dropping earlier requests.
        val asked = start.server.requests.size
        fun shown(id: String) = rows.descendants().filter { it.isShown && it.id != View.NO_ID && activity.resources.getResourceEntryName(it.id) == id }.toList()
        shown("addMainPhotoButton").single().performClick(); start.idle()
        // The add button starts the picker for a result. The same intent also sits in the app's
        // queue and is taken off there, so later reads of that queue see the next activity.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(start.app).nextStartedActivity // the picker, answered here
        // Two PNG files are handed back as ClipData, the way a multiple pick returns them.
        val picked = ClipData("photos", arrayOf("image/png"), ClipData.Item(Uri.fromFile(File(files, "lamp-front.png"))))
            .apply { addItem(ClipData.Item(Uri.fromFile(File(files, "lamp-side.png")))) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = picked })
        fun uploads() = start.server.requests.drop(asked).filter { it.first == "POST /v1/Photos.json" }.map { org.json.JSONObject(it.second) }
        fun photos() = (shown("mainPhotoImage") + shown("smallPhotoImage")).filter { (it as ImageView).drawable != null }
        // Glide sets each picture from its own thread, after the upload's answer at times
        start.waitUntil { uploads().size == 2 && (shown("mainPhotoUploadProgressBar") + shown("uploadProgressBar")).isEmpty() && photos().size >= 2 }
        // Restores the dispatcher now that both uploads are answered.
        mock.dispatcher = served
        // Each upload body must name PNG and carry photo data.
        assertTrue("each photo sent", uploads().all { it.getString("FileType") == "PNG" && it.getString("PhotoData").isNotEmpty() })
        assertEquals("the form shows the two photos", 2, photos().size)
    }

    /** The category's attributes, as its details give them, chosen from their chips; the auction row shows its label. */
    private fun chooseAttributes(rows: RecyclerView) {
        // Scrolls through every row and tells whether any row shows text.
        fun shows(text: String) = (0 until rows.adapter!!.itemCount).any { i ->
            rows.scrollToPosition(i); start.idle()
            rows.layoutManager!!.findViewByPosition(i)?.let { text in start.texts(it) } == true
        }
        // The chips come from the category's details, so the wait lasts until Brass shows.
        start.waitUntil { shows("Brass") }
        tap(rows, "Brass")
        tap(rows, "Edison screw")
        assertTrue("the auction row's label", shows("Run an auction"))
    }

    /** On the shipping page: pickup from a suburb of the folder's localities, then free shipping; back to the form. */
    private fun setPickupAndShipping(activity: MarketplaceSellActivity) {
        fun rows() = activity.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        var tapped = false // the row comes as the form loads; the phone's screen shows it once scrolled to
        // Retries the tap until it succeeds; once it has, tapped short-circuits so the row is not
        // tapped twice.
        start.waitUntil { tapped || runCatching { tap(rows(), "Sell shipping not available") }.isSuccess.also { tapped = it } }
        fun tick(text: String) = activity.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
            .let { (it.parent as View).descendants().filterIsInstance<CompoundButton>().first().performClick(); start.idle() }
        start.waitUntil { "Marketplace sell pickup switch title" in start.texts(activity.window.decorView) }
        assertTrue("no top-up prompt for the member", start.windows().none { "Sell user not authenticated title" in start.texts(it) })
        tick("Marketplace sell pickup switch title")
        // The pickup switch starts the locality picker, and its intent is kept so the result can
        // be delivered to the form.
        val asked = shadowOf(start.app).nextStartedActivity
        val picker = start.start<Activity>(asked)
        assertTrue("the folder's localities", start.waitForTexts(picker) { "Canterbury" in it }.containsAll(listOf("Wellington", "Canterbury")))
        // Region, then district, then suburb, each waited for as the picker loads it.
        for (place in listOf("Canterbury", "Christchurch City", "Riccarton")) {
            start.waitUntil { place in start.texts(picker.window.decorView) }
            start.click(picker.window.decorView, place)
        }
        start.waitUntil { picker.isFinishing }
        // The picker's result code and intent are passed to the form as the activity result for
        // that intent.
        shadowOf(activity).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picker's window is removed so that later searches of the windows see only the
        // form's.
        picker.windowManager.removeViewImmediate(picker.window.decorView)
        start.idle()
        tick("Marketplace sell shipping options switch title")
        start.click(activity.window.decorView, "Marketplace sell shipping free")
        // Back closes the shipping page and returns to the form.
        activity.onBackPressedDispatcher.onBackPressed(); start.idle()
    }

    /** On the promotions page: the folder's promotions show and "Feature" is chosen, its fees asked again. */
    private fun choosePromotion(activity: MarketplaceSellActivity) {
        assertTrue("the folder's promotions", start.texts(activity.window.decorView).containsAll(listOf("Basic", "Gallery", "Feature")))
        // No relist switch may be shown on the promotions page of this form.
        assertTrue("no relist switch where none is offered", activity.window.decorView.descendants().none { it.isShown && it.id == nz.co.fenrevel.fenrevel.R.id.goodFor2RelistsSwitch })
        fun fees() = start.server.requests.count { it.first == "POST /v1/Selling/Fees.json" }
        // Choosing Feature asks for the fees again; counting before makes the wait need a new
        // request.
        val before = fees()
        tap(activity.window.decorView.descendants().filterIsInstance<RecyclerView>().last(), "Feature")
        start.waitUntil { fees() > before }
        repeat(10) { start.idle() }
    }

    /** Scrolls [rows] to the row that shows [text] and taps it. */
    private fun tap(rows: RecyclerView, text: String) {
        // firstNotNullOf throws if no row shows text, failing the step.
        val row = (0 until rows.adapter!!.itemCount).firstNotNullOf { i ->
            rows.scrollToPosition(i); start.idle()
            rows.layoutManager!!.findViewByPosition(i)?.takeIf { text in start.texts(it) }
        }
        start.click(row, text)
    }

    /** Scrolls [rows] to its end and taps [text] with a finger there, the button wholly on screen. */
    private fun tapAtEnd(rows: RecyclerView, text: String) {
        // Scrolls to the last item, then by a full height, so the list's end is flush with the
        // bottom.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1); start.idle()
        rows.scrollBy(0, rows.height); start.idle()
        // Climbs from the label to its nearest clickable ancestor, which is the view that takes
        // the tap.
        val button = generateSequence<View>(rows.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }) { it.parent as? View }.first { it.isClickable }
        val shown = android.graphics.Rect().also { button.getGlobalVisibleRect(it) }
        // A visible rect as tall as the view means no part of it is clipped.
        assertTrue("$text wholly on screen: ${shown.height()} of ${button.height} px", button.height > 0 && shown.height() == button.height)
        nz.co.fenrevel.fenrevel.runtime.tap(button)
    }

    private fun clickAnywhere(activity: FragmentActivity, text: String) {
        // screenTexts idles first, so each check sees the latest screen before the click.
        start.waitUntil { text in screenTexts(activity) }
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        start.click(roots.first { text in start.texts(it) }, text)
    }

    private fun screenTexts(activity: FragmentActivity): List<String> {
        start.idle()
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        return start.texts(activity.window.decorView) + dialogs.flatMap { d -> d.dialog?.window?.decorView?.let { start.texts(it) }.orEmpty() }
    }

    companion object {
        /**
         * The server's files live in this temp folder, rebuilt from the /sell resources before the
         * class and deleted after it.
         */
        private val folder = File(System.getProperty("java.io.tmpdir"), "sell-list-item")
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Clearing first removes files that an earlier run left behind.
            folder.deleteRecursively()
            File(ListItemTest::class.java.getResource("/sell")!!.toURI()).copyRecursively(folder)
            start = SellStart(folder)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() { start.close(); folder.deleteRecursively() }
    }
}
