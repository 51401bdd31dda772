/*
 * Starts the main activity from a Ponsonby insights link and waits for a text beginning "2 ",
 * taken as the shown count of sold homes. It then checks the request log for both sold search
 * POSTs, MapItems and Cards, each carrying the suburb and region from the link's path as its
 * Address.
 */
package nz.co.fenrevel.property.soldsearch

import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sold search as a property insights link opens it: the suburb searched on the server, its sold homes counted. */
@RunWith(RobolectricTestRunner::class)
class SoldSearchStartTest {

    @Test
    fun `an insights link searches the suburb on the server and counts its sold homes`() {
        val main = run.start("https://www.fenrevel.co.nz/a/property/insights/search/auckland/ponsonby")
        // Any text that begins with "2 " satisfies the wait.
        val shown = run.texts(main) { texts -> texts.any { it.startsWith("2 ") } }
        shown.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        assertTrue(shown.any { it.startsWith("2 ") })
        // Both requests must be POSTs whose recorded line includes the body's Address field, lower
        // case and in suburb-then-region order as in the link.
        for (path in listOf("MapItems", "Cards")) {
            assertTrue(run.requests().any { it.startsWith("POST /v1/Property/Sold/Search/$path.json") && "\"Address\":\"ponsonby, auckland\"" in it })
        }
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
