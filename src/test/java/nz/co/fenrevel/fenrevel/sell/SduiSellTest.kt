/*
 * Opens the Koru sell form by picking a category in the marketplace sell form. The tests check the
 * template's fields, the CreateListing request and the opened listing, the server's refusal
 * message, and a radio option selected from the template. The server serves a temp folder holding
 * the "/sell" resources with "/sdui-sell" copied over them. This lets a test swap one answer file
 * and restore it afterwards. Every test goes through openKoruForm, which switches the flag on,
 * signs in and walks the category picker.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Selling from the start in a category of the Koru rollout: the sell form hands over to the Koru form, which shows the server's template and lists it, or shows the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class SduiSellTest {

    @Test
    fun `a rollout category opens the Koru form with the template's fields, whose Start listing creates the listing`() {
        val koru = openKoruForm()
        // Reading stops once the price field shows, so the later fields of the template are on
        // screen too.
        val texts = start.waitForTexts(koru) { "Start price" in it }
        println("Koru form shows: $texts")
        assertTrue("the template's step and fields", texts.containsAll(listOf("About your lamp", "What are you selling?", "Start price", "$25.00", "Start listing button")))
        start.click(koru.window.decorView, "Start listing button")
        start.waitUntil { koru.isFinishing }
        // requests() drains everything recorded so far; the last CreateListing body is the one the
        // tap sent.
        val sent = start.requests().filter { it.path == "/graphql" }.map { JSONObject(it.body.readUtf8()) }.last { it.optString("operationName") == "CreateListing" }
        println("Sent: $sent")
        val values = sent.getJSONObject("variables").getJSONObject("input").getJSONArray("keyedTypedValues")
        // Each keyed value is mapped from its key to its "value" object. If a key repeats, the
        // later entry wins, and a missing value object maps to null.
        val byKey = (0 until values.length()).associate { values.getJSONObject(it).let { v -> v.getString("key") to v.optJSONObject("value") } }
        assertEquals("the category carried from the sell form", "koru-lamps", byKey["taxonomy:category"]?.optString("strValue"))
        // A zero delta demands exactly 25.0; the !! fails the test if the start price key was not
        // sent.
        assertEquals("the template's start price", 25.0, byKey["attribute:StartPrice"]!!.getDouble("numValue"), 0.0)
        // All activities started since the last drain are popped, and any one of them may carry
        // the new listing's id.
        val opened = generateSequence { shadowOf(start.app).nextStartedActivity }.toList()
        assertTrue("the new listing opens", opened.any { it.getStringExtra("listingId") == "4300000002" })
    }

    @Test
    fun `a refused CreateListing shows the server's message and the form stays open`() {
        // The refused answer overwrites the served CreateListing file in the temp folder only. The
        // finally block copies "/sdui-sell" back over the folder so later tests get the normal
        // answer.
        File(javaClass.getResource("/sdui-sell/refused/CreateListing.json")!!.toURI()).copyTo(File(folder, "graphql/CreateListing.json"), overwrite = true)
        try {
            val koru = openKoruForm()
            start.waitForTexts(koru) { "Start listing button" in it }
            start.click(koru.window.decorView, "Start listing button")
            val message = "Lamps can't be listed right now: the category is closed."
            start.waitUntil { start.windows().any { message in start.texts(it) } }
            assertTrue("CreateListing was sent", "POST graphql CreateListing" in start.asked())
            assertTrue("the form stays open", !koru.isFinishing)
            // The snackbar leaves, so no Compose frame is pending when the next test starts.
            start.waitUntil { start.windows().none { message in start.texts(it) } }
        } finally { File(javaClass.getResource("/sdui-sell")!!.toURI()).copyRecursively(folder, overwrite = true) }
    }

    @Test
    fun `a radio group with a value from the template shows that option selected`() {
        val koru = openKoruForm()
        start.waitForTexts(koru) { "Used" in it }
        // Merged semantics put a radio row's Selected flag and its label on one node, so the
        // selected node's texts give the option's name.
        val selected = koru.window.decorView.descendants().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
        assertEquals("the radio option of the template's value is selected", listOf("Used"), selected)
    }

    /** From the start to the Koru form: the sell form's category picker hands a rollout category over. */
    private fun openKoruForm(): KoruSDUISellActivity {
        // The flag is set on the app's shared config and is never reset, so it stays on for the
        // later tests in this class.
        FenreVelApp.instance.applicationConfig.koruSubConfig().enableSDUISellProcess = true
        start.goOnline()
        start.signIn()
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        start.waitForStart(start.start<Activity>(main))
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val form = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(form) { "Title choose a category" in it }
        start.click(form.window.decorView, "Title choose a category")
        // clickAnywhere also searches dialog fragments' windows, where the picker's levels may be
        // shown.
        clickAnywhere(form, "Home & living")
        clickAnywhere(form, "Lamps")
        // The sell form finishes once it has handed the rollout category to the Koru form.
        start.waitUntil { form.isFinishing }
        // Started intents are popped until the Koru form's intent appears; first throws if none
        // was started.
        return start.start<KoruSDUISellActivity>(generateSequence { shadowOf(start.app).nextStartedActivity }
            .first { it.component?.className == KoruSDUISellActivity::class.java.name })
    }

    private fun clickAnywhere(activity: FragmentActivity, text: String) {
        // roots is a lambda so that each poll looks again for dialogs that open after the click.
        val roots = { listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } }
        start.waitUntil { roots().any { text in start.texts(it) } }
        start.click(roots().first { text in start.texts(it) }, text)
    }

    companion object {
        /**
         * A copy under the temp directory lets a test overwrite an answer file without touching
         * the test resources.
         */
        private val folder = File(System.getProperty("java.io.tmpdir"), "sdui-sell")
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Removing the folder first drops any answer left behind by an earlier run.
            folder.deleteRecursively()
            // "/sell" is copied first, then "/sdui-sell" overwrites any files with the same names.
            listOf("/sell", "/sdui-sell").forEach { File(SduiSellTest::class.java.getResource(it)!!.toURI()).copyRecursively(folder, overwrite = true) }
            start = SellStart(folder)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
