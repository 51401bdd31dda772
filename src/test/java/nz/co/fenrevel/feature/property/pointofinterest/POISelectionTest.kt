package nz.co.fenrevel.feature.property.pointofinterest

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.view.POINavigatorImpl
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel time sheet the refine cell opens, with its view model as the app's graph gives it. */
@RunWith(RobolectricTestRunner::class)
class POISelectionTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Opens the sheet as the refine travel time cell does, and takes the view model the graph injects into it. */
    private fun openSheet(): POISelectionViewModel {
        val sheet = POINavigatorImpl().poiSelectionFragment(false, "poi", "Travel time") as POISelectionFragment
        DaggerInjectionUtil.getApplicationComponent(context).getPOIFeatureComponentBuilder().build().inject(sheet)
        return sheet.viewModelFactory.create(POISelectionViewModel::class.java)
    }

    private fun POISelectionViewModel.awaitChoice(time: String?, mode: String?, tries: Int = 200): Pair<String?, String?> {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (selectedTravelTime.value == time && selectedTravelMode.value == mode) return time to mode
            Thread.sleep(25)
        }
        return selectedTravelTime.value to selectedTravelMode.value
    }

    @Test
    fun `a travel time and mode chosen in the sheet are kept for the next time it opens`() {
        val first = openSheet()
        assertEquals(listOf("10", "20", "30", "40", "50", "60"), first.travelTimeOptions.map { it.value })

        first.onTravelTimeSelectionsChange(first.travelTimeOptions[2])
        first.onTravelModeSelectionsChange(first.travelModeOptions.single { it.value == TravelModeOption.PUBLIC_TRANSPORT.value })

        // The choice is stored in the background, so the sheet is opened again until it has been.
        val reopened = generateSequence { openSheet() }.take(20)
            .map { it.awaitChoice("30", "Public transport", tries = 10) }
            .firstOrNull { it == "30" to "Public transport" }
        assertEquals("30" to "Public transport", reopened)
    }
}
