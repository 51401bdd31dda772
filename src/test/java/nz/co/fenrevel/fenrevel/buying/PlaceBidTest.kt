package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.descendants
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.returnResult
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Place bid as the listing page starts it (for request 160 from the main screen): the shipping
 * picker's choice comes back to the bid screen through its activity, the bid goes to the server with
 * it, and the bid screen answers the main screen with result 161 and the listing at its new price.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceBidTest {

    @Test
    fun `a bid with the chosen shipping option is sent and answered with the listing's new price`() {
        val main = BuyingStart.startSignedIn()
        PlaceBidFragment.start(main, LISTING)
        val (bidRequest, bid) = startNext<FragmentActivity>(main)
        val chooseShipping = main.getString(R.string.choose_shipping)
        println("Place bid shows: " + waitForTexts(bid) { chooseShipping in it })

        shown(bid, R.id.layoutSelectShipping).performClick()
        idle()
        val (shippingRequest, picker) = startNext<Activity>(bid)
        val options = waitForTexts(picker) { SOUTH in it }
        println("Shipping options show: $options")
        assertTrue("the listing's shipping options are offered", options.containsAll(listOf(NORTH, SOUTH)))
        val list = picker.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.descendants().any { it is android.widget.TextView && it.text.toString() == SOUTH } }
            .performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        returnResult(bid, shippingRequest, picker)

        val withShipping = waitForTexts(bid) { "$80.00" in it }
        println("Place bid after the choice shows: $withShipping")
        assertTrue("the chosen shipping shows on the bid screen", "$80.00" in withShipping)

        val yourBid = shown(bid, R.id.layout_your_bid).descendants().filterIsInstance<EditText>().first()
        yourBid.setText("270")
        shown(bid, R.id.button_place_bid).performClick()
        idle()
        val confirm = bid.supportFragmentManager.findFragmentByTag("genericDialog") as DialogFragment
        confirm.dialog!!.findViewById<android.view.View>(R.id.button_dialog_generic_confirm).performClick()
        waitUntil { sent("POST v1/Bidding/Bid.json").isNotEmpty() && bid.isFinishing }
        val body = sent("POST v1/Bidding/Bid.json").single()
        println("Bid sent: $body")
        assertTrue("the bid carries the chosen shipping option", body.contains("\"ShippingOption\":\"12\""))

        assertEquals(161, shadowOf(bid).resultCode)
        val answer = shadowOf(bid).resultIntent
        @Suppress("DEPRECATION")
        val listing = answer.getParcelableExtra<nz.co.fenrevel.wrapper.model.response.BidResponse>("bidResponse")!!.listing
        println("The bid screen answers with the listing at ${listing.priceDisplay}")
        assertEquals("$260.00", listing.priceDisplay)
        returnResult(main, bidRequest, bid)
    }

    companion object {
        private const val LISTING = "4200000001"
        private const val NORTH = "Courier to the North Island"
        private const val SOUTH = "Courier to the South Island"

        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
