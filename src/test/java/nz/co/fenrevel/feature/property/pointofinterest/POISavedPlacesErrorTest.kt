/*
 * Checks that the travel time sheet's saved places show the empty state when the server's answer
 * holds no list. One PropertyRun serves the whole class: it is built from the "poi-error" set in
 * @BeforeClass and closed in @AfterClass. The test opens the sheet's address search through
 * openAddressSelection. It then checks that the empty title shows, that no saved place name shows,
 * and that the saved places GET was sent.
 */
package nz.co.fenrevel.feature.property.pointofinterest

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The travel time sheet's saved places when the server answers with no list: the empty state, no places. */
@RunWith(RobolectricTestRunner::class)
class POISavedPlacesErrorTest {

    @Test
    fun `a bad saved places answer shows the empty state`() {
        val main = openAddressSelection(run)
        val empty = main.getString(R.string.poi_saved_empty_title)
        val shown = run.texts(main) { empty in it }
        println("Sheet: $shown")
        assertTrue(empty in shown)
        // "School" is one of the saved places that the "poi" set gives in POITravelTimeTest, so
        // its absence shows that no list was drawn.
        assertFalse("School" in shown)
        assertTrue(run.requests().contains("GET /v1/Property/SavedPlaces.json"))
    }

    companion object {
        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("poi-error")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}
