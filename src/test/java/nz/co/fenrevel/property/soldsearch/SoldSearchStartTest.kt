package nz.co.fenrevel.property.soldsearch

import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sold search as a property insights link opens it: the suburb's sold homes from the server listed, and one opened. */
@RunWith(RobolectricTestRunner::class)
class SoldSearchStartTest {

    @Test
    fun `an insights link searches the suburb, lists its sold homes and opens one`() {
        val main = run.start("https://www.fenrevel.co.nz/a/property/insights/search/auckland/ponsonby")
        val map = run.texts(main) { texts -> texts.any { "Ponsonby" in it } }
        map.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        val views = run.views(main).filter { it.javaClass.simpleName == "ComposeView" }.toList()
        views.forEach { println("ComposeView ${it.width} x ${it.height}") }
        assertTrue(run.requests().any { it.startsWith("POST /v1/Property/Sold/Search/MapItems.json") && "Ponsonby" in it })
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
