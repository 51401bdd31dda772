/*
 * Drives the marketplace sell form's category picker against the local server serving the "sell"
 * resource folder. One test picks a category and checks the form shows its path and asks for its
 * details. The other adds a second category, finds its bin icon in the Compose semantics tree and
 * taps it with raw touch events. The helpers gather texts from the activity and its dialog
 * fragments, and screenTexts waits without failing so the assertions decide the outcome.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Selling from the start: the sell form's category picker lists the downloaded tree and a pick fills the form;
 * a second category picked shows with its bin, which removes it.
 */
@RunWith(RobolectricTestRunner::class)
class SellCategoryTest {

    @Test
    fun `a category picked in the sell form's picker fills the form with its path and details`() {
        start.goOnline()
        start.signIn()
        // The app's start downloads the category tree the sell form's picker lists.
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        // waitForStart also waits until the stored category check time is above zero, which shows
        // the tree was refreshed.
        start.waitForStart(start.start<Activity>(main))
        println("Asked: " + start.asked())
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        // screenTexts swallows a timeout, so these prints run even when the wait fails, and only
        // the asserts decide the test.
        println("Picker shows: " + screenTexts(activity) { "Home & living" in it })
        clickAnywhere(activity, "Home & living")
        println("Then: " + screenTexts(activity) { "Lamps" in it })
        clickAnywhere(activity, "Lamps")
        // The form's row shows the whole path, so both names must be in one text, not merely
        // somewhere on screen.
        val form = screenTexts(activity) { texts -> texts.any { "Home & living" in it && "Lamps" in it } }
        println("Form: $form")
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the form shows the picked category's path", form.any { "Home & living" in it && "Lamps" in it })
        // The request is matched by prefix, so a query string after the path still counts.
        assertTrue("the form asked the category's details", asked.any { it.startsWith("GET /v1/Categories/0004-0448-/Details.json") })
    }

    @Test
    fun `a second category picked in the sell form shows its bin, whose tap removes it`() {
        start.goOnline()
        start.signIn()
        val main = start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN }
        start.waitForStart(start.start<Activity>(main))
        val sell = start.launch(Intent("action_list_an_item")).single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        start.waitForTexts(activity) { "Title choose a category" in it }
        start.click(activity.window.decorView, "Title choose a category")
        // Each name is waited for before clicking, because this clickAnywhere picks its roots once
        // and does not wait.
        for (name in listOf("Home & living", "Lamps")) { screenTexts(activity) { name in it }; clickAnywhere(activity, name) }
        val addSecond = activity.getString(R.string.sell_add_second_category)
        screenTexts(activity) { addSecond in it }
        start.click(activity.window.decorView, addSecond)
        for (name in listOf("Antiques & collectables", "Art deco")) { screenTexts(activity) { name in it }; clickAnywhere(activity, name) }
        // The second category's row shows its path joined with "›"; waiting for it means the pick
        // has filled the form.
        screenTexts(activity) { "Antiques & collectables › Art deco" in it }

        // The bin drawn in the second category's right-hand slot, tapped where it is drawn.
        val bin = activity.getString(R.string.sell_list_second_category)
        // A local walk over the unmerged tree reaches the icon's own node, which carries its
        // content description.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // measureAndLayoutForTest makes the bounds current. Each node is paired with its host so
        // the touch can go to that host's root view.
        val found = activity.window.decorView.descendants().filterIsInstance<ViewRootForTest>()
            .flatMap { host -> host.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode.all().map { host to it } }
            .firstOrNull { (_, node) -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(bin) == true }
        println("The second category's bin: ${found?.second?.boundsInWindow}")
        // A width above zero rules out a node that was found but never laid out.
        assertTrue("the second category shows its bin", found != null && found.second.boundsInWindow.width > 0)
        val (host, icon) = found!!
        val at = icon.boundsInWindow.center
        // Down and up share one down time and are 50 ms apart, which makes a tap rather than a
        // long press.
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            // The node's window bounds are used as coordinates, which fits because the event is
            // dispatched at the window's root view.
            val event = MotionEvent.obtain(down, time, action, at.x, at.y, 0)
            (host as View).rootView.dispatchTouchEvent(event)
            event.recycle()
            // Idling after each event lets Compose handle the down before the up arrives.
            start.idle()
        }
        val form = screenTexts(activity) { "Art deco" !in it }
        println("After the bin: $form")
        // The add-second button showing again confirms the second slot was emptied, not merely
        // hidden.
        assertTrue("the bin removes the second category", "Art deco" !in form && addSecond in form)
    }

    private fun clickAnywhere(activity: FragmentActivity, text: String) {
        // The roots are read once, so a dialog that opens later is missed; callers wait with
        // screenTexts first.
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        // first throws if no root shows the text.
        start.click(roots.first { text in start.texts(it) }, text)
    }

    /** The texts of the screen and its dialogs once [done] holds for them (or after the wait). */
    private fun screenTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        fun texts(): List<String> {
            val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            return start.texts(activity.window.decorView) + dialogs.flatMap { d -> d.dialog?.window?.decorView?.let { start.texts(it) }.orEmpty() }
        }
        // runCatching swallows the assertion failure that waitUntil raises at the deadline.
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
