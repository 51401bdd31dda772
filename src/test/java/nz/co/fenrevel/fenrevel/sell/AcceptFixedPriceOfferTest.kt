package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.AcceptFixedPriceOfferSectionNavigationHandler
import nz.co.fenrevel.koru.listingdetails.events.BuyerFixedPriceOfferNavigationEvent.BuyerAcceptFixedPriceOffer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A seller's fixed price offer accepted as the listing page opens it: the offer's summary, then the confirm button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class AcceptFixedPriceOfferTest {

    @Test
    fun `the fixed price offer shows its summary, and a refused acceptance its error`() {
        start.goOnline()
        start.signIn()
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        AcceptFixedPriceOfferSectionNavigationHandler().handleNavigationEvent(main, BuyerAcceptFixedPriceOffer("4300000001", "9001"), null)
        val offer = start.start<Activity>(shadowOf(main).nextStartedActivity)
        val texts = start.waitForTexts(offer) { it.containsAll(OFFER) }
        println("Offer shows: $texts")
        assertTrue("the offer's listing, delivery and price show", texts.containsAll(OFFER))
        start.click(offer.window.decorView, "Accept fixed price offer screen payment offsite title")
        val paid = start.waitForTexts(offer) { ACCEPT in it }
        assertTrue("the summary is asked again for the payment chosen", "POST graphql GetListingAcceptFixedPrice" in start.asked())
        assertTrue("the confirm button shows its label once the summary is back: $paid", ACCEPT in paid)
        start.click(offer.window.decorView, ACCEPT)
        start.waitUntil { start.windows().any { "Ok" in start.texts(it) } }
        start.click(start.windows().first { "Ok" in start.texts(it) }, "Ok")
        val failed = start.waitForTexts(offer) { FAILED in it }
        val asked = start.asked()
        println("After confirming: $failed\nAsked: $asked")
        assertTrue("the acceptance was sent", "POST graphql BuyerAcceptFixedPriceOffer" in asked)
        assertTrue("the server's refusal shows, the button ready again", failed.containsAll(listOf(FAILED, ACCEPT)))
    }

    companion object {
        private const val ACCEPT = "Accept fixed price offer screen accept offer"
        private const val FAILED = "Accept fixed price offer screen confirm failure"
        private val OFFER = listOf("Brass table lamp", "\$85.00", "Courier", "Your offer", "Total", "\$97.00")
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("sell") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
