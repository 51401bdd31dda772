package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val seen = waitForTexts(main) { it.any { title -> title in TITLES } }.toMutableList()
        repeat(4) { if (!seen.containsAll(TITLES)) { swipeUp(shown(main, R.id.recyclerView)); seen += BuyingStart.texts(main) } }
        val cart = seen.distinct()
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

    @Test
    fun `a cart item's quantity changes from its quantity row`() {
        val main = BuyingStart.startSignedIn()
        CartItemsFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        waitForTexts(main) { it.any { title -> title in TITLES } }
        repeat(8) { if (inView(main, R.id.relativeLayoutQuantity) == null) swipeUp(shown(main, R.id.recyclerView)) }
        tap(inView(main, R.id.relativeLayoutQuantity)!!)
        val choices = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(with(BuyingStart) { choices.descendants() }.filterIsInstance<android.widget.TextView>().first { it.text.toString() == "2" })
        waitUntil { sent("POST v1/Bidding/shoppingcart/item/1.json").isNotEmpty() }
        val sent = sent("POST v1/Bidding/shoppingcart/item/1.json").single()
        println("Quantity sent: $sent")
        assertTrue("the cart sends the new quantity: $sent", "\"Quantity\":2" in sent)
        val cart = waitForTexts(main) { "$240.00" in it }
        println("Cart shows: $cart")
        assertTrue("the item's price follows its quantity", "$240.00" in cart)
    }

    /** The view of [activity] whose id is [id], drawn whole within the list that holds it. */
    private fun inView(activity: Activity, id: Int): View? = with(BuyingStart) { activity.window.decorView.descendants() }
        .firstOrNull { it.id == id && it.isShown && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } }

    /** A finger's swipe up the middle of [view], scrolling it by [by] px. */
    private fun swipeUp(view: View, by: Float = view.height * 0.6f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height * 0.8f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
            .forEachIndexed { i, (action, dy) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - dy, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
                idle()
            }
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
