package nz.co.fenrevel.propertylistingdetails.ui.map

import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.PropertyRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The listing page's flood maps button opens the listing's full-screen map with its layers sheet;
 * its location tab shows the listing's address, and its menu's map types change the map; the
 * signed-in member's saved places are marked on it.
 */
@RunWith(RobolectricTestRunner::class)
class MapViewFragmentTest {

    @Test
    fun `the listing's map shows its layers, its address, the member's saved places and the chosen map type`() {
        // The opened menu keeps posting frames: the main thread runs a bounded number of tasks at a time.
        run.boundedIdle = true
        run.setConfig("property_insights_enabled", "true")
        run.setConfig("poi_saved_places_enabled", "true")
        run.setConfig("poi_saved_places_member_id_range", "0-999")
        val main = run.start("https://www.fenrevel.co.nz/a/property/residential/sale/auckland/listing/4817")
        run.tap(main, "Flood maps")
        // Signed in as the map opens: it marks the member's saved places.
        run.signIn()
        val map = run.next(main)
        val fragment = (map as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapViewFragment>().single()
        val markers = { runBlocking { fragment.viewModel.stateFlow.first().savedPlaces } }
        run.waitUntil { markers().isNotEmpty() }
        println("Markers: ${markers()}")
        assertEquals(listOf("Work", "Gym"), markers().map { it.displayLabel })
        assertEquals(-36.8466, markers().first().latitude, 0.0)
        val layers = run.texts(map) { it.containsAll(listOf("Flood plains", "Flood prone areas")) }
        println("Layers: $layers")
        assertTrue(layers.containsAll(listOf("Layers", "Flood map types", "Flood plains", "Flood prone areas")))
        run.tap(map, "Location")
        val location = run.texts(map) { ADDRESS in it }
        println("Location: $location")
        assertTrue(location.containsAll(listOf(ADDRESS, "Directions")))

        click("Menu options")
        assertEquals("Map type normal", selectedType())
        click("Map type satellite")
        click("Menu options")
        assertEquals("Map type satellite", selectedType())
        println("Asked: ${run.requests()}")
        assertTrue(run.requests().any { it.startsWith("GET /v1/Listings/4817.json") })
        assertTrue(run.requests().contains("GET /v1/Property/SavedPlaces.json"))
    }

    // The menu and its map types stand in windows of their own (popups) over the map screen.
    private fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.map { windows.getRootView(it) }.filter { it.isShown }
            .flatMap { it.descendants() }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
    }

    // Taps the node showing or described by [text] (or its nearest parent that takes a tap), in any window.
    private fun click(text: String) {
        val shows = { node: SemanticsNode -> node.label() == text || text in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        run.waitUntil { nodes().any(shows) }
        var node: SemanticsNode? = nodes().first(shows)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    // The map type shown before the radio button that is on.
    private fun selectedType(): String? {
        run.waitUntil { nodes().any { it.label() == "Map type hybrid" } }
        var label: String? = null
        nodes().forEach { node ->
            if (label != null && node.config.getOrElse(SemanticsProperties.Selected) { false }) return label
            node.label()?.takeIf { it.startsWith("Map type") }?.let { label = it }
        }
        return null
    }

    private fun SemanticsNode.label() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.firstOrNull()?.text

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

    companion object {
        private const val ADDRESS = "3 Wharf Lane, Herne Bay, Auckland"

        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("propertymap")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}
