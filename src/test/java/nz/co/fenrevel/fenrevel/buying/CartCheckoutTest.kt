package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.content.DialogInterface
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The cart, opened as My FenreVel opens it: two items from two sellers, the checkout paid from the
 * member's Ping balance, the purchase sent, and the receipt shown with the progress closed.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    @Test
    fun `the cart checks out to its receipt`() {
        val main = BuyingStart.startSignedIn()
        CartItemsFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        val cart = waitForTexts(main) { it.containsAll(TITLES) }
        println("Cart shows: $cart")
        assertTrue("the cart's items show", cart.containsAll(TITLES))

        val checkoutButton = shown(main, R.id.button_confirm)
        waitUntil { checkoutButton.isEnabled }
        checkoutButton.performClick()
        idle()
        val checkout = Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(shadowOf(main).peekNextStartedActivity().component!!.className) as Class<out Activity>,
            shadowOf(main).nextStartedActivity).setup().get()
        val confirm = shown(checkout, R.id.confirmButton)
        waitUntil { confirm.isEnabled }
        println("Checkout shows: " + BuyingStart.texts(checkout))
        confirm.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { sent("POST v1/Bidding/shoppingcart/checkout.json").isNotEmpty() }
        println("Purchase sent: " + sent("POST v1/Bidding/shoppingcart/checkout.json").single())

        val pleaseWait = main.getString(R.string.please_wait)
        val success = main.getString(R.string.receipt_message_success)
        val receipt = waitForTexts(checkout) { success in it }
        println("Receipt shows: $receipt")
        assertTrue("the receipt shows", success in receipt && receipt.any { "157.50" in it })
        assertFalse("the progress is closed", ShadowDialog.getShownDialogs().any { it.isShowing && pleaseWait in dialogTexts(it) })
    }

    private fun dialogTexts(dialog: android.app.Dialog): List<String> = with(BuyingStart) {
        dialog.window!!.decorView.descendants().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
    }

    companion object {
        private val TITLES = listOf("Woollen throw, charcoal", "Stoneware mug pair")

        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
