package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.sell.SellStart.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A member's own listing, opened from My FenreVel's Selling, withdrawn through the withdraw screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WithdrawListingTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a listing from Selling is withdrawn as unsold, with its reason`() {
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_MAIN))
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        start.signIn()
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        start.waitUntil { main.findViewById<View>(R.id.sellingCell)?.isShown == true }
        // The row's tap lands on its content, as the cell sets it.
        main.findViewById<View>(R.id.sellingCell).findViewById<View>(R.id.contentLayout).performClick()
        val selling = start.waitForTexts(main) { SELLING[0] in it }
        println("Selling shows: $selling")
        // The list is a Compose list under the shared navigation wrapper; it lays out its first row.
        assertTrue("Selling lists the member's listing", SELLING[0] in selling)

        start.click(main.window.decorView, SELLING[0])
        val page = start.waitForTexts(main) { "Withdraw listing" in it }
        println("The listing page shows: $page")
        // The summary, the page's first row, is as tall as its content, leaving the list's room to the rows below it.
        val actions = main.findViewById<View>(R.id.summary_vertical_actions_container)
        assertEquals("the summary ends with its actions", actions.bottom, (actions.parent as View).height)
        tapText(main, "Withdraw listing")
        val withdraw = start.start<Activity>(shadowOf(start.app).nextStartedActivity)
        val soldOrNot = start.waitForTexts(withdraw) { it.containsAll(listOf(SELLING[0], "I sold it", "It didn't sell")) }
        println("Withdraw shows: $soldOrNot")
        assertTrue("the withdraw screen names the listing and its choices", soldOrNot.containsAll(listOf(SELLING[0], "I sold it", "It didn't sell")))

        start.click(withdraw.window.decorView, "It didn't sell")
        withdraw.findViewById<EditText>(R.id.withdrawal_reason_edittext).setText(REASON)
        withdraw.findViewById<View>(R.id.next_button).performClick()
        val confirm = start.waitForTexts(withdraw) { FEE_NOTE in it }
        println("Confirm shows: $confirm")
        assertTrue("the confirm page shows the server's fee note and fee", confirm.containsAll(listOf(FEE_NOTE, "$2.50")))

        withdraw.findViewById<View>(R.id.next_button).performClick()
        start.waitUntil { withdraw.isFinishing }
        val sent = start.server.requests.filter { it.first.startsWith("POST /v1/Selling/Withdraw") }
        sent.forEach { println("Sent: $it") }
        assertEquals(listOf("POST /v1/Selling/WithdrawFees.json", "POST /v1/Selling/Withdraw.json"), sent.map { it.first })
        val body = org.json.JSONObject(sent.last().second)
        println("Withdraw body: $body")
        assertEquals(4300000001L, body.getLong("ListingId"))
        assertEquals(REASON, body.getString("Reason"))
        assertEquals("the caller learns the listing was withdrawn", 1407, shadowOf(withdraw).resultCode)
    }

    companion object {
        private const val MY_FENREVEL_TAB = 3
        private val SELLING = listOf("Totara garden bench", "Brass ship's lantern")
        private const val REASON = "Sold it to a neighbour"
        private const val FEE_NOTE = "Withdrawing this listing costs a withdrawal fee."
        private lateinit var start: SellStart
        private var vmName: String? = null

        // Retrofit hands its callbacks to the main thread on Android, as the app's screens expect.
        @BeforeClass @JvmStatic fun startServer() { vmName = System.setProperty("java.vm.name", "Dalvik"); start = SellStart("sell") }
        @AfterClass @JvmStatic fun stopServer() { start.close(); System.setProperty("java.vm.name", vmName!!) }
    }
}
