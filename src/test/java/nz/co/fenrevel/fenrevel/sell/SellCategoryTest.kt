package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Selling from the start: the sell form's category picker lists the downloaded tree and a pick fills the form. */
@RunWith(RobolectricTestRunner::class)
class SellCategoryTest {

    @Test
    fun `a category picked in the sell form's picker fills the form with its path and details`() {
        start.goOnline()
        start.signIn()
        // The app's start downloads the category tree the sell form's picker lists.
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        start.waitForStart(start.start<Activity>(main))
        println("Asked: " + start.asked())
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        println("Picker shows: " + screenTexts(activity) { "Home & living" in it })
        clickAnywhere(activity, "Home & living")
        println("Then: " + screenTexts(activity) { "Lamps" in it })
        clickAnywhere(activity, "Lamps")
        val form = screenTexts(activity) { texts -> texts.any { "Home & living" in it && "Lamps" in it } }
        println("Form: $form")
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the form shows the picked category's path", form.any { "Home & living" in it && "Lamps" in it })
        assertTrue("the form asked the category's details", asked.any { it.startsWith("GET /v1/Categories/0004-0448-/Details.json") })
    }

    private fun clickAnywhere(activity: FragmentActivity, text: String) {
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        start.click(roots.first { text in start.texts(it) }, text)
    }

    /** The texts of the screen and its dialogs once [done] holds for them (or after the wait). */
    private fun screenTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        fun texts(): List<String> {
            val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            return start.texts(activity.window.decorView) + dialogs.flatMap { d -> d.dialog?.window?.decorView?.let { start.texts(it) }.orEmpty() }
        }
        runCatching { start.waitUntil { done(texts()) } }
        return texts()
    }

    companion object {
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("sell") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
