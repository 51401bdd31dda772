package nz.co.fenrevel.property.home

import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Property home, opened from Discover's property link by a signed-in member, with the member's saved property searches. */
@RunWith(RobolectricTestRunner::class)
class PropertyHomeTest {

    @Test
    fun `Discover's property link opens property home with the member's saved searches`() {
        val main = run.start()
        run.signIn()
        val property = main.getString(main.resources.getIdentifier("homescreen_link_to_vertical_button_property", "string", main.packageName))
        val discover = run.texts(main) { property in it }
        println("Discover: $discover")
        run.boundedIdle = true
        run.tap(main, property)
        val home = run.texts(main) { it.containsAll(SAVED) }
        home.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        assertTrue(home.containsAll(SAVED))
        assertTrue(run.requests().contains("GET /v1/Favourites/Searches/Property.json"))
    }

    companion object {
        private val SAVED = listOf("For sale", "To rent")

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
