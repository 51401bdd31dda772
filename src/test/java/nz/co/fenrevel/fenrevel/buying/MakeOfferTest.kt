/*
 * Robolectric tests drive the make-offer screen and the accept-offer screen against a server
 * started once for the class, and read what they posted through sent(...).
 * `offerWithShippingAndPayment` starts make-an-offer from main, sets the amount, picks SHIPPING in
 * the picker and returns the result to the offer screen before choosing the payment option. `send`
 * then submits and returns the new request body. `acceptScreen` opens a lost listing's page from
 * main and starts its accept screen, and `dialog` and `answerOk` deal with the screen's
 * "genericDialog" fragment. Each started screen is answered with returnResult so that its caller
 * gets the result.
 */
package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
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
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.norbenex.InputFieldView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Make an offer as the listing page starts it (request 511 from the main screen) on a store's
 * buy-now listing: the amount, a shipping option chosen in the picker and a payment option go to the
 * server, and the screen answers its caller. A seller's offer on a listing the member lost is accepted
 * from the listing page's summary.
 */
@RunWith(RobolectricTestRunner::class)
class MakeOfferTest {

    @Test
    fun `an offer with a shipping and a payment option is sent`() {
        val main = BuyingStart.startSignedIn()
        // The request intent is kept so the offer's result can be returned to main at the end.
        val (offerRequest, offer) = offerWithShippingAndPayment(main)
        val body = send(offer)
        assertTrue("the offer carries the chosen shipping option", body.contains("\"ShippingOptionId\":\"22\""))
        assertTrue("the offer carries the payment option", body.contains("\"PaymentOption\":1"))
        // The offer screen sets RESULT_OK on itself before finishing; main only receives it
        // through returnResult below.
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        returnResult(main, offerRequest, offer)
    }

    @Test
    fun `the offer amount takes the keyboard's typing`() {
        val main = BuyingStart.startSignedIn()
        // newInstance starts the offer screen from main, and startNext picks up what was started.
        MakeOfferFragment.newInstance(main, LISTING)
        val (_, offer) = startNext<FragmentActivity>(main)
        waitForTexts(offer) { TITLE in it }
        val amount = shown(offer, R.id.offer_amount_edittext) as InputFieldView
        tap(amount.textInputEditText)
        // The edit text's input connection stands in for a soft keyboard: committing "100" types
        // the amount, and the field shows it as "$100".
        val keyboard = amount.textInputEditText.onCreateInputConnection(android.view.inputmethod.EditorInfo())
        assertTrue("the amount box takes the keyboard", keyboard != null)
        keyboard!!.commitText("100", 1)
        assertEquals("\$100", amount.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `an offer's delivery address is chosen from the member's list and sent with the offer`() {
        val main = BuyingStart.startSignedIn()
        val (offerRequest, offer) = offerWithShippingAndPayment(main)
        tap(shown(offer, R.id.view_edit_address))
        val (listRequest, list) = startNext<Activity>(offer)
        println("The address list shows: " + waitForTexts(list) { texts -> texts.any { OTHER in it } })
        // The first visible text holding the other street is tapped, which picks that row in the
        // list.
        tap(list.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && OTHER in it.text })
        returnResult(offer, listRequest, list)
        assertTrue("the chosen address shows", waitForTexts(offer) { texts -> texts.any { OTHER in it } }.any { OTHER in it })
        // The offer sends the address id as a quoted string, while the checkout sends the same id
        // 502 as a bare number.
        assertTrue("the offer names the chosen address", "\"DeliveryAddressId\":\"502\"" in send(offer))
        returnResult(main, offerRequest, offer)
    }

    /** Make an offer started as the listing page starts it, its amount typed, a shipping and a payment option chosen. */
    private fun offerWithShippingAndPayment(main: Activity): Pair<android.content.Intent, FragmentActivity> {
        MakeOfferFragment.newInstance(main, LISTING)
        val (offerRequest, offer) = startNext<FragmentActivity>(main)
        println("Make an offer shows: " + waitForTexts(offer) { TITLE in it })

        (shown(offer, R.id.offer_amount_edittext) as InputFieldView).text = "100"
        shown(offer, R.id.shipping_layout).performClick()
        idle()
        // idle() above lets the shipping tap start the picker before startNext looks for it.
        val (shippingRequest, picker) = startNext<Activity>(offer)
        waitForTexts(picker) { SHIPPING in it }
        // Only rows currently laid out in the picker's first RecyclerView are searched, for one
        // whose text is exactly SHIPPING.
        val list = picker.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.descendants().any { it is android.widget.TextView && it.text.toString() == SHIPPING } }
            .performClick()
        // The main looper is advanced 300 ms so that delayed work after the row tap runs before
        // the picker's result is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        returnResult(offer, shippingRequest, picker)

        val payment = shown(offer, R.id.pay_seller_directly_expandableradiobutton)
        println("Payment choice: " + waitForTexts(offer) { it.isNotEmpty() }.filter { it == offer.getString(R.string.payment_option_pay_seller_directly) })
        // The payment option must sit directly inside an ExpandableRadioGroup.
        assertTrue("the payment choice has room to be tapped", payment.parent is nz.co.fenrevel.fenrevel.widget.ExpandableRadioGroup)
        payment.performClick()
        idle()
        println("Make an offer before sending shows: " + BuyingStart.texts(offer))
        // The amount and delivery boxes' label strings must all appear among the screen's texts.
        assertTrue("the amount and delivery boxes say what they take", BuyingStart.texts(offer).containsAll(listOf(R.string.enter_your_offer, R.string.phone_number_optional, R.string.delivery_instructions).map(offer::getString)))
        return offerRequest to offer
    }

    /** The offer sent: its body, the screen finished. */
    private fun send(offer: FragmentActivity): String {
        // The count is taken before submitting so the wait needs a new request, not one left over
        // from an earlier test in the class.
        val before = sent("POST v1/Offers.json").size
        shown(offer, R.id.submitButton).performClick()
        // The wait needs the screen finishing and the new request recorded; the body read is the
        // newest one.
        waitUntil { offer.isFinishing && sent("POST v1/Offers.json").size > before }
        return sent("POST v1/Offers.json").last().also { println("Offer sent: $it") }
    }

    /**
     * The seller's offer on a listing the member lost, accepted from the classic listing page's summary (a Discover card
     * tapped): the details with the quantity field, Confirm refused until a shipping option is chosen, then the accept
     * sent with the quantity typed and the option chosen, the screen answering the listing page.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a seller's offer on a lost listing is accepted with the quantity and shipping chosen`() {
        val main = BuyingStart.startSignedIn()
        val (request, accept) = acceptScreen(main, VASE)
        // The wait is for both the offer price and the Total label, so the details have been
        // filled in before they are checked.
        val details = waitForTexts(accept) { "$36.00" in it && TOTAL in it }
        println("Accept offer shows: $details")
        assertTrue("the title, price, quantity, shipping and total show: $details",
            details.containsAll(listOf(VASE, "$36.00", accept.getString(R.string.quantity), accept.getString(R.string.choose_shipping), TOTAL)))
        // single() fails unless the quantity layout holds exactly one EditText.
        val quantity = shown(accept, R.id.layoutPurchaseQuantity).descendants().filterIsInstance<EditText>().single()
        assertTrue("the quantity is a field", quantity.isShown)

        val confirm = accept.getString(R.string.button_confirm)
        tapText(accept, confirm)
        // Confirming with no shipping chosen opens the generic dialog; its message must be the
        // no-shipping error.
        val noShipping = dialog(accept).findViewById<TextView>(R.id.text_view_dialog_generic_message).text.toString()
        println("Confirm with no shipping answers: $noShipping")
        assertEquals(accept.getString(R.string.error_buy_no_shipping), noShipping)
        answerOk(accept)

        tap(quantity)
        // The quantity is set after a tap on the field, so the field has focus when its text
        // changes.
        quantity.setText("2")
        tap(shown(accept, R.id.layoutSelectShipping))
        val (shippingRequest, picker) = startNext<Activity>(accept)
        waitForTexts(picker) { SHIPPING in it }
        val list = picker.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        tap((0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.descendants().any { it is TextView && it.text.toString() == SHIPPING } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The picker's result goes back to the accept screen for its own request, as in the offer
        // flow.
        returnResult(accept, shippingRequest, picker)
        println("Accept offer before confirming shows: " + waitForTexts(accept) { SHIPPING in it })
        // None must have been sent yet, which shows that the refused confirm posted nothing.
        assertTrue("no accept was sent before", accepts(VASE_ID).isEmpty())

        // The second confirm asks again through the generic dialog, and its OK sends the accept.
        tapText(accept, confirm)
        answerOk(accept)
        waitUntil { accept.isFinishing }
        val body = accepts(VASE_ID).single()
        println("Accept sent: $body; toast ${ShadowToast.getTextOfLatestToast()}")
        assertTrue("the accept carries the quantity and the shipping chosen: $body",
            listOf("\"Accept\":true", "\"Quantity\":2", "\"ShippingOption\":22").all { it in body })
        // The toast is the accepted string followed directly by the listing's title.
        assertEquals(accept.getString(R.string.toast_fpo_accepted) + VASE, ShadowToast.getTextOfLatestToast())
        // The accept screen sets result code 111 before finishing.
        assertEquals(111, shadowOf(accept).resultCode)
        returnResult(main, request, accept)
    }

    /** A single-item offer: the quantity is the plain 1, the only shipping option is taken, and the accept sends 1. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a seller's single-item offer is accepted with quantity 1`() {
        val main = BuyingStart.startSignedIn()
        val (_, accept) = acceptScreen(main, LAMP)
        val details = waitForTexts(accept) { "$110.00" in it && TOTAL in it }
        println("Accept offer shows: $details")
        assertTrue("the only shipping option is taken: $details", "Courier nationwide" in details)
        // The visible texts of the quantity layout must be exactly the label followed by "1".
        val quantity = shown(accept, R.id.layoutPurchaseQuantity).descendants().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        assertEquals(listOf(accept.getString(R.string.quantity), "1"), quantity)
        tapText(accept, accept.getString(R.string.button_confirm))
        answerOk(accept)
        waitUntil { accept.isFinishing }
        // The accepts are filtered by the lamp listing's id.
        val body = accepts("4100000002").single()
        println("Accept sent: $body")
        assertTrue("the accept carries quantity 1 and the only shipping option: $body", listOf("\"Quantity\":1", "\"ShippingOption\":31").all { it in body })
    }

    /** The accept-offer screen, from the Discover card [title] of a lost listing and its summary's accept button. */
    private fun acceptScreen(main: Activity, title: String): Pair<android.content.Intent, FragmentActivity> {
        // Tapping the title on main opens that listing's page, whose summary shows the accept
        // button.
        tapText(main, title)
        val acceptOffer = main.getString(R.string.summary_request_accept_fpo)
        println("Listing page shows: " + waitForTexts(main) { acceptOffer in it })
        tapText(main, acceptOffer)
        // The type FragmentActivity is inferred from the return type.
        return startNext(main)
    }

    /** The accepts of the seller's offer on the listing [id] sent to the server. */
    private fun accepts(id: String) = sent("POST v1/MyFenreVel/FixedPriceOffer.json").filter { "\"ListingId\":\"$id\"" in it }

    /** The dialog [activity] shows. */
    private fun dialog(activity: FragmentActivity): android.app.Dialog {
        // The dialog counts only while the "genericDialog" fragment exists and its dialog is
        // showing; otherwise this returns null and the wait keeps polling.
        fun shown() = (activity.supportFragmentManager.findFragmentByTag("genericDialog") as DialogFragment?)?.dialog?.takeIf { it.isShowing }
        waitUntil { shown() != null }
        return shown()!!
    }

    /** Ok tapped on the dialog [activity] shows, and the dialog gone. */
    private fun answerOk(activity: FragmentActivity) {
        tap(dialog(activity).findViewById(R.id.button_dialog_generic_confirm))
        // The wait for the fragment's removal keeps a later dialog() call from finding this closed
        // dialog.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("genericDialog") == null }
    }

    companion object {
        private const val VASE = "Crown Lynn swan vase"
        private const val LAMP = "Victorian brass lamp"
        private const val TOTAL = "Total"
        /**
         * The vase's listing id, which accepts() matches against the ListingId sent.
         */
        private const val VASE_ID = "4100000003"
        /**
         * The listing that make-an-offer is started for; its screen shows TITLE.
         */
        private const val LISTING = "4200000002"
        private const val TITLE = "Woollen throw, charcoal"
        /**
         * The shipping option picked in both flows; the offer sends it as ShippingOptionId "22"
         * and the accept as ShippingOption 22.
         */
        private const val SHIPPING = "Overnight courier"
        /**
         * The second address in the member's list, whose id 502 the offer sends.
         */
        private const val OTHER = "7 Beach Road"

        /**
         * The server is started once for the class, so sent() lists can accumulate across this
         * class's tests.
         */
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
