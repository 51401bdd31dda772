/*
 * Launches the "List an item" shortcut against the local server serving the "sell" resource
 * folder. It checks that the sell form's Epoxy list stacks its rows vertically with distinct,
 * increasing tops, and that the bar's single back arrow finishes the form. The companion starts
 * one SellStart per class and closes it after.
 */
package nz.co.fenrevel.fenrevel.sell

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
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

/** Selling from the start: the "List an item" shortcut opens the sell form with its rows. */
@RunWith(RobolectricTestRunner::class)
class SellFormTest {


    @Test
    fun `the List an item shortcut opens the sell form, its rows stacked down the screen`() {
        start.goOnline()
        start.signIn()
        // The launcher turns the shortcut's action into started activities; single fails unless
        // exactly one sell form was started.
        val started = start.launch(Intent("action_list_an_item"))
        val sell = started.single { it.component?.className == MarketplaceSellActivity::class.java.name }
        val activity = start.start<MarketplaceSellActivity>(sell)
        // The first Epoxy list in the view tree holds the form's rows.
        val rows = activity.window.decorView.descendants().filterIsInstance<EpoxyRecyclerView>().first()
        // More than three children means the rows have been built and laid out.
        start.waitUntil { rows.childCount > 3 }
        val texts = start.waitForTexts(activity)
        println("Sell form shows:"); texts.forEach { println("  $it") }
        println("Asked: " + start.asked())
        println("Rows: " + (0 until rows.childCount).map { rows.getChildAt(it) }.joinToString { "${it.javaClass.simpleName}@${it.top}+${it.height}" } + " in ${rows.width}x${rows.height}")
        val manager = rows.layoutManager as LinearLayoutManager
        assertEquals(LinearLayoutManager.VERTICAL, manager.orientation)
        // A height above 16 pixels rules out a list that collapsed to nothing.
        assertTrue("the rows fill the screen's height", rows.height > 16)
        val tops = (0 until rows.childCount).map { rows.getChildAt(it).top }
        // Equal to its sorted copy means the tops never decrease down the list.
        assertEquals("each row below the one before", tops.sorted(), tops)
        // Distinct tops, together with the order above, make each row start strictly below the
        // previous one.
        assertTrue("rows stand at different heights", tops.distinct().size == tops.size)
        // isShown drops arrows in hidden views, so only the visible bar arrow counts.
        val arrows = activity.window.decorView.descendants().filter { it.isShown && it.contentDescription == activity.getString(R.string.content_description_back_button) }.toList()
        assertTrue("the form's bar shows one arrow: $arrows", arrows.size == 1)
        // The tap goes to the only visible arrow found above.
        tap(arrows.single())
        assertTrue("the arrow leaves the form, as Back does on it", activity.isFinishing)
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
