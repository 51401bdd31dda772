/*
 * Robolectric tests walk the sell form from the main screen through the category choice to its
 * shipping step, sharing one SellStart for the class. Pickers and lists open in DialogFragments,
 * so helpers search the activity's window and every dialog window, waiting for a text before
 * clicking it. The first test checks the courier's packages before and after a pickup region is
 * chosen, then the quotes and the request a filter choice sends. The second checks that the custom
 * costs' add button adds a cost row.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Selling from the start: the sell form's shipping step books a courier, its packages from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CourierCostTest {

    @Test
    fun `the courier's packages show and still show after a pickup region is chosen, and its quotes follow the courier filter`() {
        start.goOnline()
        start.signIn()
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        // The main screen is started and waited on before the sell action is launched over it.
        start.waitForStart(start.start<Activity>(main))
        // The custom action resolves to intents, and single insists that exactly one of them goes
        // to MarketplaceSellActivity.
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        clickAnywhere(activity, "Home & living")
        clickAnywhere(activity, "Lamps")
        clickAnywhere(activity, "Sell shipping not available")
        tick(activity, "Marketplace sell shipping options switch title")
        clickAnywhere(activity, "Marketplace sell shipping courier option title")
        // screenTexts waits for all five package texts but returns even when the wait fails,
        // leaving the assertion below to report what showed.
        val courier = screenTexts(activity) { it.containsAll(listOf("Courier bag", "Box", "Small bag", "Large bag", "Up to 1kg")) }
        println("Courier shows: $courier")
        assertTrue("the folder's packages show", courier.containsAll(listOf("Courier bag", "Box", "Small bag", "Large bag", "Up to 1kg")))
        // Box is chosen, then a region; the packages must survive the region's reload and now show
        // Up to 10kg.
        clickAnywhere(activity, "Box")
        clickAnywhere(activity, "Pick up region")
        clickAnywhere(activity, "Canterbury")
        val again = screenTexts(activity) { it.containsAll(listOf("Courier bag", "Box", "Up to 10kg", "Canterbury")) }
        println("Then: $again")
        assertTrue("the packages show again with the region", again.containsAll(listOf("Courier bag", "Box", "Up to 10kg", "Canterbury")))
        tick(activity, "Up to 10kg")
        tick(activity, "Terms and conditions")
        clickAnywhere(activity, "Get courier results")
        val quotes = screenTexts(activity) { it.containsAll(listOf("NZ Post", "\$8.50", "Aramex", "\$9.90")) }
        val asked = start.asked()
        println("Quotes: $quotes\nAsked: $asked")
        assertTrue("the folder's quotes show", quotes.containsAll(listOf("NZ Post", "\$8.50", "Aramex", "\$9.90")))
        assertTrue("the quotes' add button has its label", "Add results to listing" in quotes)
        // The quotes request must carry the box's weight_option_id=3 and the region's
        // pickup_locality_id=9 as query parameters.
        assertTrue("the quotes were asked for the box from the region", asked.any {
            it.startsWith("GET /v1/FenreVelShipping/CourierRates.json") && "weight_option_id=3" in it && "pickup_locality_id=9" in it
        })

        // The courier filter opens to a finger and a courier chosen there asks the quotes again for it.
        val filter = roots(activity).flatMap { it.descendants() }.filterIsInstance<AutoCompleteTextView>().first { it.isShown }
        assertEquals("Any courier", filter.text.toString())
        tap(filter)
        assertTrue("the filter's list opens", filter.isPopupShowing)
        // The filter's list lives in a popup window outside the view roots, which the app's shadow
        // exposes as latestPopupWindow. The choice must be laid out, width > 0, before a tap can
        // land on it.
        fun choice() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.descendants()
            .filterIsInstance<TextView>().firstOrNull { it.isShown && it.width > 0 && it.text.toString() == "Overnight" }
        start.waitUntil { choice() != null }
        tap(choice()!!)
        val requotes = mutableListOf<String>()
        // Each pass adds asked() to requotes, so a request seen on any pass is kept; the requote
        // carries filter_id=2.
        start.waitUntil { requotes += start.asked(); requotes.any { it.startsWith("GET /v1/FenreVelShipping/CourierRates.json") && "filter_id=2" in it } }
        assertEquals("Overnight", filter.text.toString())
    }

    @Test
    fun `the custom shipping costs' add button has its label and adds a cost row`() {
        start.goOnline()
        start.signIn()
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        // The predicate is never true, so this waits out the full wait while the main screen
        // settles.
        start.waitForTexts(start.start<Activity>(main)) { false }
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        clickAnywhere(activity, "Home & living")
        clickAnywhere(activity, "Lamps")
        clickAnywhere(activity, "Sell shipping not available")
        tick(activity, SHIPPING)
        clickAnywhere(activity, "Marketplace sell shipping custom option title")
        // Counts the shown cost inputs; after a single add exactly one must appear, and the test
        // fails if the wait ends without it.
        fun costs() = activity.window.decorView.descendants().count { it.id == R.id.customOptionCostInputEditText && it.isShown }
        clickAnywhere(activity, ADD_COST)
        start.waitUntil { costs() == 1 }
        println("Costs after the add: ${costs()}, ${screenTexts(activity) { true }}")
    }

    /** Taps the switch or radio button beside [text]. */
    private fun tick(activity: Activity, text: String) {
        // Finds the shown label whose text equals text exactly, waiting until one exists.
        fun label() = activity.window.decorView.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        start.waitUntil { label() != null }
        // The label and its switch share a parent, and the first CompoundButton under that parent
        // is clicked.
        label()!!.let { (it.parent as View).descendants().filterIsInstance<CompoundButton>().first().performClick() }
        start.idle()
    }

    /**
     * The activity's window comes first, then each DialogFragment's window; mapNotNull drops
     * fragments whose dialog is null.
     */
    private fun roots(activity: FragmentActivity) = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun clickAnywhere(activity: FragmentActivity, text: String) {
        // The click goes to the first root that shows text, so the activity's window wins over a
        // dialog with the same text.
        start.waitUntil { roots(activity).any { text in start.texts(it) } }
        start.click(roots(activity).first { text in start.texts(it) }, text)
    }

    /** The texts of the screen and its dialogs once [done] holds for them (or after the wait). */
    private fun screenTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        fun texts(): List<String> {
            val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            return start.texts(activity.window.decorView) + dialogs.flatMap { d -> d.dialog?.window?.decorView?.let { start.texts(it) }.orEmpty() }
        }
        // runCatching keeps a failed wait from ending the test, so the current texts are returned
        // either way.
        runCatching { start.waitUntil { done(texts()) } }
        return texts()
    }

    /**
     * One SellStart serves the class, built before the first test and closed after the last.
     */
    companion object {
        private const val ADD_COST = "Add shipping cost"
        private const val SHIPPING = "Marketplace sell shipping options switch title"
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("sell") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
