package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.graphics.Rect
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.buying.BuyingStart.descendants
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.returnResult
import nz.co.fenrevel.fenrevel.buying.BuyingStart.sent
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.norbenex.InputFieldView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member's delivery addresses, opened as the account page opens them (a screen on the main
 * screen's current tab): the server's addresses show, and an address added on the add screen (opened
 * by a tap on the list's add button, started for request 140 from the main screen, each field under
 * its label) is posted and, with result 141, shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class ManageAddressesTest {

    @Test
    fun `a new delivery address is posted and shows in the list`() {
        val main = BuyingStart.startSignedIn()
        ManageAddressesFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        val list = waitForTexts(main) { it.any { text -> "7 Beach Road" in text } }
        println("Delivery addresses show: $list")
        assertTrue("the server's addresses show", list.any { "12 Tinakori Road" in it } && list.any { "7 Beach Road" in it })

        tap(shown(main, R.id.floatingActionButton))
        val (request, add) = startNext<Activity>(main)
        val labels = listOf(R.string.delivery_address_name_label, R.string.street_address, R.string.delivery_address_line_2_label,
            R.string.delivery_address_suburb_label, R.string.delivery_address_city_label, R.string.delivery_address_postcode_label,
            R.string.country).map { add.getString(it) }
        val form = waitForTexts(add) { it.containsAll(labels) }
        println("The add screen shows: $form")
        assertTrue("each field shows its label", form.containsAll(labels))
        val toolbar = shown(add, R.id.toolbar).descendants().filterIsInstance<android.widget.TextView>()
            .filter { it.isShown }.map { it.text.toString() }.toList()
        println("The add screen's toolbar shows: $toolbar")
        assertTrue("the toolbar shows no Save", toolbar.isNotEmpty() && add.getString(R.string.save) !in toolbar)
        (shown(add, R.id.edit_text_name) as InputFieldView).text = "Aroha Ngata"
        (shown(add, R.id.edit_text_address_1) as InputFieldView).text = "3 Marine Parade"
        (shown(add, R.id.edit_text_suburb) as InputFieldView).text = "Eastbourne"
        (shown(add, R.id.edit_text_city) as InputFieldView).text = "Lower Hutt"
        (shown(add, R.id.edit_text_postcode) as InputFieldView).text = "5013"
        idle()
        // The form scrolls to its save button, as a finger would scroll it, before the tap.
        val save = shown(add, R.id.save_button)
        save.requestRectangleOnScreen(Rect(0, 0, save.width, save.height), true)
        tap(save)
        waitUntil { add.isFinishing }
        val body = sent("POST v1/MyFenreVel/DeliveryAddresses.json").single()
        println("Address posted: $body")
        assertTrue("the new address is posted", body.contains("3 Marine Parade"))
        returnResult(main, request, add)

        val after = waitForTexts(main) { it.any { text -> "3 Marine Parade" in text } }
        println("Delivery addresses after adding show: $after")
        assertTrue("the new address shows in the list", after.any { "3 Marine Parade" in it })
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
