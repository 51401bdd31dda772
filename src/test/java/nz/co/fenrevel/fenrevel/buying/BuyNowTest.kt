/*
 * Drives confirm purchase end to end against the local server. chooseShippingAndPayment starts the
 * screen for LISTING and picks the SHIPPING row and paying the seller directly. pay then taps Pay,
 * confirms the dialog and waits for a new POST to PURCHASES, whose body the tests inspect.
 * returnResult hands the finished screen's result back to main, as the listing page would receive
 * it.
 */
package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.descendants
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.returnResult
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Buy now as the listing page starts it (confirm purchase for request 160 from the main screen) on a
 * store's buy-now listing: a shipping option chosen from the listing's options and a payment option,
 * the purchase sent with them, and the screen answering with result 162 and the purchase.
 */
@RunWith(RobolectricTestRunner::class)
class BuyNowTest {

    @Test
    fun `buy now through confirm purchase sends the purchase with the chosen shipping`() {
        val main = BuyingStart.startSignedIn()
        val (buyRequest, buy) = chooseShippingAndPayment(main)
        val body = pay(buy)
        // The check only looks for the quoted option id anywhere in the body.
        assertTrue("the purchase carries the chosen shipping option", body.contains("\"22\""))
        // The code is checked here, before returnResult asserts the screen has finished and passes
        // the same code back to main.
        assertEquals(162, shadowOf(buy).resultCode)
        println("Confirm purchase answers: " + shadowOf(buy).resultIntent.extras!!.keySet().associateWith { shadowOf(buy).resultIntent.extras!!.get(it) })
        returnResult(main, buyRequest, buy)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `buy now's delivery address is chosen from the member's list and sent with the purchase`() {
        val main = BuyingStart.startSignedIn()
        val (buyRequest, buy) = chooseShippingAndPayment(main)
        tap(shown(buy, R.id.view_edit_address))
        val (listRequest, list) = startNext<Activity>(buy)
        println("The address list shows: " + waitForTexts(list) { texts -> texts.any { OTHER in it } })
        // The first shown TextView holding OTHER is tapped, and returnResult below requires the
        // list to have finished after that tap.
        tap(list.window.decorView.descendants().filterIsInstance<android.widget.TextView>().first { it.isShown && OTHER in it.text })
        returnResult(buy, listRequest, list)
        assertTrue("the chosen address shows", waitForTexts(buy) { texts -> texts.any { OTHER in it } }.any { OTHER in it })
        assertTrue("the purchase names the chosen address", "\"DeliveryAddressId\":\"502\"" in pay(buy))
        returnResult(main, buyRequest, buy)
    }

    /** Confirm purchase started as the listing page starts it, a shipping option and a payment option chosen on it. */
    private fun chooseShippingAndPayment(main: Activity): Pair<android.content.Intent, FragmentActivity> {
        // Starting from main lets startNext take the intent from main's started-for-result queue.
        ConfirmPurchaseFragment.start(main, LISTING, null, null, 1)
        val (buyRequest, buy) = startNext<FragmentActivity>(main)
        println("Confirm purchase shows: " + waitForTexts(buy) { TITLE in it })

        // The listing's shipping options are listed on the screen itself; one is chosen there.
        buy.window.decorView.descendants().filterIsInstance<RecyclerView>().filter { it.isShown }
            .flatMap { options -> (0 until options.childCount).map { options.getChildAt(it) } }
            .first { row -> row.descendants().any { it is android.widget.TextView && it.text.toString() == SHIPPING } }
            .performClick()
        // idle runs the row click's updates before the payment option is picked.
        idle()

        shown(buy, R.id.pay_seller_directly_expandableradiobutton).performClick()
        idle()
        val before = BuyingStart.texts(buy)
        println("Confirm purchase before paying shows: $before")
        // 12.00 may appear inside any shown text, such as a line that also holds other words.
        assertTrue("the chosen shipping shows", before.any { "12.00" in it })
        assertTrue("the delivery boxes say what they take", before.containsAll(listOf(R.string.phone_number_optional, R.string.delivery_instructions).map(buy::getString)))
        return buyRequest to buy
    }

    /** Pay tapped and confirmed: the purchase sent and the screen finished. */
    private fun pay(buy: FragmentActivity): String {
        // Counting first makes the wait below need a new purchase request, so a body recorded by
        // the other test in this class cannot satisfy it.
        val before = sent(PURCHASES).size
        val pay = shown(buy, R.id.pay_button)
        // waitUntil fails the test if Pay is still disabled once its time runs out.
        waitUntil { pay.isEnabled }
        pay.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both conditions are needed: the request recorded and the screen finishing, which
        // returnResult asserts later.
        waitUntil { sent(PURCHASES).size > before && buy.isFinishing }
        // last() is the newest body, the one sent by this call.
        val body = sent(PURCHASES).last()
        println("Purchase sent: $body")
        return body
    }

    companion object {
        private const val LISTING = "4200000002"
        private const val TITLE = "Woollen throw, charcoal"
        private const val SHIPPING = "Overnight courier"
        private const val OTHER = "7 Beach Road"
        private const val PURCHASES = "POST v1/Ping/Transactions/Purchases.json"

        /**
         * One server runs for the whole class, and its recorded requests carry over between tests,
         * hence the counting in pay.
         */
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
