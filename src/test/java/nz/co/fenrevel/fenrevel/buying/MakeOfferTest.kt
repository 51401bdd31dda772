package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.os.Looper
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
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment
import nz.norbenex.InputFieldView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Make an offer as the listing page starts it (request 511 from the main screen) on a store's
 * buy-now listing: the amount, a shipping option chosen in the picker and a payment option go to the
 * server, and the screen answers its caller.
 */
@RunWith(RobolectricTestRunner::class)
class MakeOfferTest {

    @Test
    fun `an offer with a shipping and a payment option is sent`() {
        val main = BuyingStart.startSignedIn()
        MakeOfferFragment.newInstance(main, LISTING)
        val (offerRequest, offer) = startNext<FragmentActivity>(main)
        println("Make an offer shows: " + waitForTexts(offer) { TITLE in it })

        (shown(offer, R.id.offer_amount_edittext) as InputFieldView).text = "100"
        shown(offer, R.id.shipping_layout).performClick()
        idle()
        val (shippingRequest, picker) = startNext<Activity>(offer)
        waitForTexts(picker) { SHIPPING in it }
        val list = picker.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.descendants().any { it is android.widget.TextView && it.text.toString() == SHIPPING } }
            .performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        returnResult(offer, shippingRequest, picker)

        val payment = shown(offer, R.id.pay_seller_directly_expandableradiobutton)
        println("Payment choice: " + waitForTexts(offer) { it.isNotEmpty() }.filter { it == offer.getString(R.string.payment_option_pay_seller_directly) })
        assertTrue("the payment choice has room to be tapped", payment.parent is nz.co.fenrevel.fenrevel.widget.ExpandableRadioGroup)
        payment.performClick()
        idle()
        println("Make an offer before sending shows: " + BuyingStart.texts(offer))

        shown(offer, R.id.submitButton).performClick()
        waitUntil { offer.isFinishing }
        val body = sent("POST v1/Offers.json").single()
        println("Offer sent: $body")
        assertTrue("the offer carries the chosen shipping option", body.contains("\"ShippingOptionId\":\"22\""))
        assertTrue("the offer carries the payment option", body.contains("\"PaymentOption\":1"))
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        returnResult(main, offerRequest, offer)
    }

    companion object {
        private const val LISTING = "4200000002"
        private const val TITLE = "Woollen throw, charcoal"
        private const val SHIPPING = "Overnight courier"

        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
