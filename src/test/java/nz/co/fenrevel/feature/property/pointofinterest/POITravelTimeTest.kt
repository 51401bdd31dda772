package nz.co.fenrevel.feature.property.pointofinterest

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.feature.property.pointofinterest.view.POINavigatorImpl
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.property.PropertyRun
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The refine's travel time from a property search link: the member's saved places in its sheet, one chosen with a travel time and searched with. */
@RunWith(RobolectricTestRunner::class)
class POITravelTimeTest {

    @After
    fun finishScreens() = run.finishScreens()

    @Test
    fun `a saved place chosen with a travel time is sent with the search`() {
        val main = openAddressSelection(run)
        val shown = run.scrollUntil(main, main.getString(R.string.poi_saved_title)) { it.containsAll(PLACES) }
        println("Sheet: $shown")
        assertTrue(shown.containsAll(PLACES))
        run.tap(main, "School")
        run.tap(main, main.getString(R.string.poi_travel_time_minutes, "30"))
        run.waitUntil { run.requests().any { "commute_travel_time=30" in it } }
        println("Asked: ${run.requests()}")
        assertTrue(run.requests().any {
            it.startsWith("GET /v1/Search/Property/Residential.json") && "commute_travel_time=30" in it &&
                "commute_address=25%20Karori%20Road%2C%20Karori%2C%20Wellington" in it && "commute_latitude=-41.2846" in it
        })
    }

    @Test
    fun `a saved place tapped in the saved places sheet opens its detail and is saved from it`() {
        run.setConfig("poi_saved_places_enabled", "true")
        run.setConfig("poi_saved_places_member_id_range", "0-999")
        val main = run.start() as FragmentActivity
        run.signIn()
        // My details' travel time row.
        POINavigatorImpl().showPoiSavedPlaces(main.supportFragmentManager)
        run.tap(main, "Work")
        val detail = run.texts(main) { "1 Lambton Quay" in it }
        println("Detail: $detail")
        assertTrue(detail.containsAll(listOf("1 Lambton Quay", "Wellington Central, Wellington", "Custom", "Work", "Driving")))
        run.tap(main, main.getString(R.string.poi_action_save))
        // The place keeps its id (the class's other saves are of new places).
        val saved = { it: String -> it.startsWith("POST /v1/Property/SavedPlaces.json") && "\"id\":\"31\"" in it }
        run.waitUntil { run.requests().any(saved) }
        val sent = run.requests().first(saved)
        println("Sent: $sent")
        // Driving, the place's travel mode, is the default and goes unsaid.
        assertTrue(listOf("\"id\":\"31\"", "\"displayLabel\":\"Work\"", "\"latitude\":-41.2784").all { it in sent } && "preferredTransport" !in sent)
    }

    @Test
    fun `a new place saved from the travel time sheet's saved places list sends the save request`() {
        val main = openAddressSelection(run)
        // The chosen address, which a new place starts from, shows alone once the address search has gone.
        run.scrollUntil(main, main.getString(R.string.poi_saved_title)) { "School" in it }
        run.tap(main, "School")
        val onMap = main.getString(R.string.poi_action_choose_on_map)
        run.texts(main) { "School" in it && "Work" !in it && onMap !in it }
        run.tap(main, "School")
        run.tap(main, main.getString(R.string.poi_saved_title))
        // The whole list, once the address search (with its map cell) has gone.
        val newPlace = main.getString(R.string.poi_title_saved_new_place)
        val list = run.texts(main) { newPlace in it && onMap !in it }
        println("List: $list")
        assertTrue(list.containsAll(PLACES + newPlace) && onMap !in list)
        run.tap(main, newPlace)
        val detail = run.texts(main) { "25 Karori Road" in it && main.getString(R.string.poi_action_save) in it }
        println("Detail: $detail")
        assertTrue(detail.containsAll(listOf("25 Karori Road", "Karori, Wellington", "Custom")))
        run.tap(main, main.getString(R.string.poi_action_save))
        // A new place goes without an id (the class's other save keeps its place's).
        val saved = { it: String -> it.startsWith("POST /v1/Property/SavedPlaces.json") && "\"id\"" !in it }
        run.waitUntil { run.requests().any(saved) }
        val sent = run.requests().first(saved)
        println("Sent: $sent")
        assertTrue("\"address\":\"25 Karori Road, Karori, Wellington\"" in sent)
    }

    companion object {
        private val PLACES = listOf("Work", "School")

        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("poi")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}

/** Opens a property search by its link with the travel time filter and saved places on, then its refine's travel time sheet and the sheet's address search. */
internal fun openAddressSelection(run: PropertyRun): Activity {
    run.setConfig("property_poi_refinement_for_all_users", "true")
    run.setConfig("poi_saved_places_enabled", "true")
    run.setConfig("poi_saved_places_member_id_range", "0-999")
    val main = run.start("https://www.fenrevel.co.nz/property/residential-property-for-sale")
    run.signIn()
    run.boundedIdle = true
    val refine = main.getString(R.string.search_results_filter_refine)
    run.tap(main, run.texts(main) { texts -> texts.any { it.startsWith(refine) } }.first { it.startsWith(refine) })
    run.tap(main, "Travel time")
    run.tap(main, main.getString(R.string.poi_address_bar_placeholder))
    return main
}
