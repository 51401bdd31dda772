/*
 * Robolectric tests drive the cart, its checkout and the checkout's delivery address list against
 * a server that the companion starts once for the class, and check each outcome through what
 * sent(...) recorded. `openCheckout` starts the cart on the signed-in main screen, scrolls until
 * both TITLES have shown, taps checkout and returns the checkout activity once its confirm button
 * is enabled. `openAddressList` must follow it: it taps the checkout's Edit and returns the list's
 * start intent with the list activity, which a test hands back through returnResult so the
 * checkout sees the choice. `row`, `tapMenu`, `startForm` and `inView` find views by id, text and
 * visibility, and `swipeUp` scrolls with synthetic finger events.
 */
package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.returnResult
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The cart, opened as My FenreVel opens it: two items from two sellers, the checkout paid from the
 * member's Ping balance for the address chosen in its address list (opened by the checkout's "Edit"),
 * the purchase sent, and the receipt shown with the progress closed; the list's overflow edits and
 * deletes an address and its footer opens the address form.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    @Test
    fun `the cart checks out to its receipt`() {
        val main = BuyingStart.startSignedIn()
        val checkout = openCheckout(main)
        assertTrue("the instructions box says what it takes", (shown(checkout, R.id.deliveryInstructionsEditText) as TextView).hint?.toString() == checkout.getString(R.string.delivery_instructions))
        val confirm = shown(checkout, R.id.confirmButton)
        // The start intent is kept so the list's result can be delivered back to the checkout for
        // that request once a row is picked.
        val (request, list) = openAddressList(checkout)
        // `row` throws NoSuchElementException if no visible details text holds the street, so both
        // addresses must already be drawn.
        val (membership, other) = row(list, "12 Tinakori Road") to row(list, "7 Beach Road")
        println("Address list shows: " + BuyingStart.texts(list))
        assertTrue("the current address's radio is on", membership.radioOn() && !other.radioOn())
        assertTrue("the membership address is labelled, with no overflow", membership.shows(R.id.delivery_address_membership_textview) &&
            !membership.shows(R.id.delivery_address_overflow_imageview) && !other.shows(R.id.delivery_address_membership_textview))
        // Tapping a row makes the list finish itself, and returnResult then passes its result to
        // the checkout; without that step the checkout would never show 7 Beach Road.
        tap(other)
        waitUntil { list.isFinishing }
        returnResult(checkout, request, list)
        println("Checkout shows: " + waitForTexts(checkout) { it.any { text -> "7 Beach Road" in text } })
        // The confirm tap opens an AlertDialog; idle() lets it show before getLatestDialog picks
        // it up, and its positive button sends the purchase.
        confirm.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The checkout request goes out asynchronously, so the test polls until the server has
        // recorded it before reading the body.
        waitUntil { sent("POST v1/Bidding/shoppingcart/checkout.json").isNotEmpty() }
        println("Purchase sent: " + sent("POST v1/Bidding/shoppingcart/checkout.json").single())
        // 502 is the same id the delete test sends for the 7 Beach Road row, so this checks that
        // the row tapped above is the address paid for.
        assertTrue("the chosen address is paid for", "\"DeliveryAddressId\":502" in sent("POST v1/Bidding/shoppingcart/checkout.json").single())

        val pleaseWait = main.getString(R.string.please_wait)
        val success = main.getString(R.string.receipt_message_success)
        val receipt = waitForTexts(checkout) { success in it }
        println("Receipt shows: $receipt")
        assertTrue("the receipt shows", success in receipt && receipt.any { "157.50" in it })
        // Only dialogs still showing count, so a please-wait dialog that has been dismissed
        // passes.
        assertFalse("the progress is closed", ShadowDialog.getShownDialogs().any { it.isShowing && pleaseWait in dialogTexts(it) })
    }

    @Test
    fun `a cart item's quantity changes from its quantity row`() {
        val main = BuyingStart.startSignedIn()
        CartItemsFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        waitForTexts(main) { it.any { title -> title in TITLES } }
        // At most 8 swipes, and scrolling stops once the quantity row is fully visible: inView
        // counts a view only when its visible rect is as tall as the view, so a clipped row does
        // not match. If it is still missing after 8 swipes, the `!!` below throws.
        repeat(8) { if (inView(main, R.id.relativeLayoutQuantity) == null) swipeUp(shown(main, R.id.recyclerView)) }
        tap(inView(main, R.id.relativeLayoutQuantity)!!)
        // The quantity row's tap opens a popup window; its TextViews are the quantity choices, and
        // the one reading "2" is tapped.
        val choices = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(with(BuyingStart) { choices.descendants() }.filterIsInstance<android.widget.TextView>().first { it.text.toString() == "2" })
        waitUntil { sent("POST v1/Bidding/shoppingcart/item/1.json").isNotEmpty() }
        val sent = sent("POST v1/Bidding/shoppingcart/item/1.json").single()
        println("Quantity sent: $sent")
        assertTrue("the cart sends the new quantity: $sent", "\"Quantity\":2" in sent)
        // The test waits until the cart is redrawn with the item's new price, which only happens
        // after the quantity request is answered.
        val cart = waitForTexts(main) { "$240.00" in it }
        println("Cart shows: $cart")
        assertTrue("the item's price follows its quantity", "$240.00" in cart)
        val quantity = inView(main, R.id.spinnerQuantity) as android.widget.Spinner
        // Position 1 is the spinner's second entry.
        assertTrue("the whole stock's row is selected: ${quantity.selectedItemPosition}", quantity.selectedItemPosition == 1)
    }

    @Test
    fun `the checkout's address list edits, deletes and adds addresses`() {
        // Only the list activity is kept; this test never returns a result to the checkout.
        val list = openAddressList(openCheckout(BuyingStart.startSignedIn())).second
        tap(row(list, "7 Beach Road").findViewById(R.id.delivery_address_overflow_imageview))
        tapMenu("Edit")
        // startForm takes the screen the list started and checks that it attaches the address-add
        // fragment before its texts are read.
        assertTrue("the address form shows the address", "7 Beach Road" in waitForTexts(startForm(list)) { "7 Beach Road" in it })
        // The list is scrolled so its footer's new-address text is on screen to be tapped.
        swipeUp(shown(list, R.id.deliveryAddressesListview))
        tapText(list, list.getString(R.string.new_address))
        val form = startForm(list)
        println("The new address form shows: " + waitForTexts(form) { list.getString(R.string.street_address) in it })
        // The row is captured before the delete so that its detachment shows the list's rows have
        // been redrawn.
        val deleted = row(list, "7 Beach Road")
        tap(deleted.findViewById(R.id.delivery_address_overflow_imageview))
        tapMenu("Delete")
        // The list is reloaded (its rows drawn anew) once the delete is answered.
        waitUntil { !deleted.isAttachedToWindow }
        assertTrue("the address is deleted", sent("DELETE v1/MyFenreVel/DeliveryAddresses/502.json").isNotEmpty())
    }

    /** The cart opened as My FenreVel opens it, its items shown, and its checkout opened, ready to pay. */
    private fun openCheckout(main: Activity): Activity {
        CartItemsFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        // Texts are collected across swipes because the recycler may drop rows scrolled off the
        // top, so one screenful need not hold both titles.
        val seen = waitForTexts(main) { it.any { title -> title in TITLES } }.toMutableList()
        // At most 4 swipes, and swiping stops as soon as both titles have been seen.
        repeat(4) { if (!seen.containsAll(TITLES)) { swipeUp(shown(main, R.id.recyclerView)); seen += BuyingStart.texts(main) } }
        val cart = seen.distinct()
        println("Cart shows: $cart")
        assertTrue("the cart's items show", cart.containsAll(TITLES))

        val checkoutButton = shown(main, R.id.button_confirm)
        // The checkout button is polled until enabled, since it is not clickable at first.
        waitUntil { checkoutButton.isEnabled }
        checkoutButton.performClick()
        idle()
        // startNext yields the intent and activity that main started next; only the checkout
        // activity is needed here.
        val checkout = startNext<Activity>(main).second
        val confirm = shown(checkout, R.id.confirmButton)
        waitUntil { confirm.isEnabled }
        println("Checkout shows: " + BuyingStart.texts(checkout))
        return checkout
    }

    /** The delivery address list the checkout's "Edit" opens (scrolled to by a finger), its addresses shown. */
    private fun openAddressList(checkout: Activity): Pair<Intent, Activity> {
        // The checkout is scrolled first so that the Edit button is on screen when it is tapped.
        swipeUp(shown(checkout, R.id.scrollView))
        tap(shown(checkout, R.id.editAddressButton))
        // The pair is returned only after the list has loaded its addresses, so callers can look
        // up rows straight away.
        return startNext<Activity>(checkout).also { (_, list) -> waitForTexts(list) { it.any { text -> "7 Beach Road" in text } } }
    }

    /** The screen [list] started, the address form. */
    private fun startForm(list: Activity): Activity = startNext<Activity>(list).let { (intent, form) ->
        assertTrue("the address form opens", intent.getSerializableExtra("fragment_class_to_attach") == DeliveryAddressAddFragment::class.java)
        form
    }

    /** A tap on the shown popup menu's item [title], once the menu has closed on it. */
    private fun tapMenu(title: String) = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.let { menu ->
        tap(with(BuyingStart) { menu.contentView.descendants() }.filterIsInstance<TextView>().first { it.text.toString() == title })
        // The wait for the menu to close keeps a later latestPopupWindow lookup from returning
        // this menu.
        waitUntil { !menu.isShowing }
    }

    /** The row of the address list [list] whose details show [street]. */
    private fun row(list: Activity, street: String): View = with(BuyingStart) { list.window.decorView.descendants() }
        .first { it.id == R.id.delivery_address_details_textview && it.isShown && street in (it as TextView).text }.parent.parent as View

    /**
     * This is true only when the selector image's drawable was created from R.drawable.radio_on,
     * as the Robolectric shadow records it.
     */
    private fun View.radioOn() = shadowOf(findViewById<ImageView>(R.id.imageViewFilterSelected).drawable).createdFromResId == R.drawable.radio_on

    private fun View.shows(id: Int) = findViewById<View>(id).isShown

    /** The view of [activity] whose id is [id], drawn whole within the list that holds it. */
    private fun inView(activity: Activity, id: Int): View? = with(BuyingStart) { activity.window.decorView.descendants() }
        .firstOrNull { it.id == id && it.isShown && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } }

    /** A finger's swipe up the middle of [view], scrolling it by [by] px. */
    private fun swipeUp(view: View, by: Float = view.height * 0.6f) {
        // Worked example: a view whose top sits at window y 100 with height 1000 gives by = 600;
        // the finger goes down at y 900, moves to 600, then to 300, and lifts at 300, at 0, 400,
        // 800 and 1200 ms after the down.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height * 0.8f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 2, MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)
            .forEachIndexed { i, (action, dy) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - dy, 0)
                // The event goes to the root view, so it reaches the scrolling view through normal
                // hit testing, as a finger's touch would.
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
                // idle() after each event lets the main looper handle the scroll before the next
                // event arrives.
                idle()
            }
    }

    /**
     * The `!!` assumes the dialog has a window, which is true of dialogs shown by getShownDialogs.
     */
    private fun dialogTexts(dialog: android.app.Dialog): List<String> = with(BuyingStart) {
        dialog.window!!.decorView.descendants().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
    }

    companion object {
        /**
         * The titles of the two cart items; openCheckout requires both to appear before it goes
         * on.
         */
        private val TITLES = listOf("Woollen throw, charcoal", "Stoneware mug pair")

        /**
         * The server is started once per class, so sent() may still hold requests from earlier
         * tests in this class.
         */
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
