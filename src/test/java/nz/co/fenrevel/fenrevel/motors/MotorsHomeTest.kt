package nz.co.fenrevel.fenrevel.motors

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.sell.SellStart
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Motors from the start: the motors home with the member's saved searches, and value my car. */
@RunWith(RobolectricTestRunner::class)
class MotorsHomeTest {


    private fun open(link: String): FragmentActivity {
        start.goOnline()
        start.signIn()
        val started = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val main = started.first { it.component?.className == SellStart.MAIN_SCREEN }
        return start.start(main)
    }

    @Test
    fun `the motors link opens the motors home with the member's saved searches, and value my car from it`() {
        val main = open("https://www.fenrevel.co.nz/motors")
        val texts = start.waitForTexts(main) { it.containsAll(SAVED_SEARCHES) }
        println("Motors home shows:"); texts.forEach { println("  $it") }
        println("Asked: " + start.asked())
        assertTrue("the saved searches show", texts.containsAll(SAVED_SEARCHES))
        assertTrue("no placeholder shows", texts.none { '%' in it })

        start.click(main.window.decorView, "Free car valuation")
        val valueMyCar = start.waitForTexts(main) { "Saved search title" !in it }
        println("Value my car shows:"); valueMyCar.forEach { println("  $it") }
        assertTrue("value my car replaces the home", "Saved search title" !in valueMyCar && valueMyCar.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `See all on the motors home lists the motors categories the search found`() {
        val main = open("https://www.fenrevel.co.nz/motors")
        start.waitForTexts(main) { "See all" in it }
        start.asked()
        start.tapNode(main.window.decorView, "See all")
        val texts = start.waitForTexts(main) { "Saved search title" !in it && "Cars" in it }
        println("See all shows: $texts")
        assertTrue("the motors categories asked", "GET /v1/Search/General.json?category=0001-" in start.asked())
        assertTrue("the category the search found, with its two cars", texts.containsAll(listOf("Cars", "2")) && "Error generic api" !in texts)
    }

    companion object {
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("motors") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()

        private val SAVED_SEARCHES = listOf("Toyota Corolla", "Mazda 3")
    }
}
