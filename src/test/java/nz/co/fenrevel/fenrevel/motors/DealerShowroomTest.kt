package nz.co.fenrevel.fenrevel.motors

import android.app.Activity
import android.content.Intent
import android.net.Uri
import nz.co.fenrevel.fenrevel.sell.SellStart
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A dealer's car opened from its link leads to the dealer's showroom with the dealer's latest cars. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class DealerShowroomTest {

    @Test
    fun `the dealer's other listings open the showroom with the dealer's latest cars, a tap opening one`() {
        start.goOnline()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK)))
        val main = start.start<Activity>(started.first { it.component?.className == SellStart.MAIN_SCREEN })
        val page = start.waitForTexts(main) { OTHER_LISTINGS in it }
        println("The car's page shows: $page")
        start.click(main.window.decorView, OTHER_LISTINGS)
        val showroom = start.waitForTexts(main) { it.containsAll(CARS) }
        println("The showroom shows: $showroom")
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the dealer's latest cars show", showroom.containsAll(CARS))
        assertTrue("the dealer's listings were asked for", asked.any { it.startsWith("GET /v1/Motors/Dealers/7701/Listings.json") })
        start.click(main.window.decorView, CARS[0])
        val opened = mutableListOf<String>()
        start.waitUntil { opened.addAll(start.asked()); opened.any { it.startsWith("GET /v1/Listings/4400000011.json") } }
        println("Then asked: $opened")
        assertTrue("a car tapped opens its listing", opened.any { it.startsWith("GET /v1/Listings/4400000011.json") })
    }

    companion object {
        private const val LINK = "https://www.fenrevel.co.nz/a/motors/cars/mazda/listing/4400000002"
        private const val OTHER_LISTINGS = "Dealers other listings section title"
        private val CARS = listOf("2019 Honda Jazz Sport", "2016 Suzuki Swift GLX")
        private lateinit var start: SellStart

        @BeforeClass @JvmStatic fun startServer() { start = SellStart("motors") }
        @AfterClass @JvmStatic fun stopServer() = start.close()
    }
}
