/*
 * Opens sold search from a Ponsonby insights link and hides the map so that the list shows. It
 * waits for both sold homes, taps the first, and checks that its sold page shows the price and
 * full address. It also checks that the page's details came from p1's details request with nearby
 * sold homes asked for. One PropertyRun is shared by the class, created before its test and closed
 * after.
 */
package nz.co.fenrevel.property.soldsearch

import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sold search's list: the suburb's sold homes listed once the map is toggled away, a tap opening the home's sold page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SoldListTest {

    @Test
    fun `the list shows the sold homes and a tap opens one's sold page`() {
        val main = run.start("https://www.fenrevel.co.nz/a/property/insights/search/auckland/ponsonby")
        // The map toggle is tapped so the list takes its place.
        run.tap(main, "Sold search toggle map")
        // The condition needs both addresses, so the list has loaded both sold homes.
        val shown = run.texts(main) { "1 Ponsonby Road" in it && "2 Ponsonby Road" in it }
        shown.forEach { println("  $it") }
        assertTrue("1 Ponsonby Road" in shown && "2 Ponsonby Road" in shown && "Sold on 2026-01-15" in shown)

        run.tap(main, "1 Ponsonby Road")
        // The sold page is taken as shown once its sold price text appears.
        val page = run.texts(main) { "Sold for \$1,310,000" in it }
        page.forEach { println("  page: $it") }
        println("Asked: ${run.requests()}")
        assertTrue("Sold for \$1,310,000" in page && "1 Ponsonby Road, Ponsonby, Auckland" in page)
        // The page's details are asked for with returnNearbySold=true.
        assertTrue(run.requests().any { it.startsWith("GET /v1/Property/Sold/Details/p1.json?returnNearbySold=true") })
    }

    companion object {
        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("property")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}
