/*
 * Shows the travel time filter as a refine dialog cell with a title, the current value and a "new"
 * tag, and opens a point of interest selection sheet when tapped. The tag depends on a stored
 * interaction count, which a tap raises. A tap registers a fragment result listener under the
 * parameter name, logs a view event and then shows the sheet. When the sheet returns a point, it
 * is copied into the five commute parameters of the current search info and the results are
 * refreshed.
 */
package refine.cell

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.PointOfInterestInfo
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.databinding.CellRefineTravelTimeBinding
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import traveltime.TravelTimeValues

/**
 * A cell that opens the point of interest travel time selection.
 */
class CommuteParameter(
    private val refineDialog: RefineDialog,
    private val searchInfoProvider: SearchInfoProvider,
    private val analytics: Analytics?,
    private val preferences: SearchAppPreferences,
    private val resourceProvider: POIResourceProvider,
    private val poiNavigator: POINavigator,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    // The "new" tag is shown while the interaction count is below this value
    private val newTagThreshold = 2

    private fun onTravelTimeClicked(view: View, clickedView: View) {
        refineDialog.fragmentActivity?.lifecycleScope?.launch {
            val clickCount = preferences.poiInteractionCount()
            // This runs in a coroutine apart from the sheet opening below. With a threshold of 2,
            // counts 0, 1 and 2 are raised and counting stops at 3, one step past the point where
            // the tag hides at a count of 2.
            if (clickCount < newTagThreshold + 1 && parameter.isDisplayNew) {
                preferences.incrementPoiInteractionCount()
            }
        }
        // When there is no fragment activity, nothing below runs: no listener, no analytics event
        // and no sheet.
        refineDialog.fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
            val genericTitle = parameter.displayName
            val key = parameter.name
            // The parameter name is both the request key and the key of the string in the result
            // bundle.
            val bottomSheetFragment = poiNavigator.poiSelectionFragment(false, key, genericTitle)
            // The sheet hands each chosen point of interest back under the key; the search runs with it.
            fragmentManager.setFragmentResultListener(key, refineDialog.fragmentActivity!!) { _, result ->
                val info = Json.decodeFromString<PointOfInterestInfo>(result.getString(key) ?: return@setFragmentResultListener)
                val parameters = searchInfoProvider.currentSearchInfo.parameters
                // Any field missing from the decoded info is written as an empty string, and any
                // commute parameter missing from the list is skipped.
                parameters.get(ParameterListExtensions.COMMUTE_ADDRESS)?.value = info.address.orEmpty()
                parameters.get(ParameterListExtensions.COMMUTE_LATITUDE)?.value = info.latitude.orEmpty()
                parameters.get(ParameterListExtensions.COMMUTE_LONGITUDE)?.value = info.longitude.orEmpty()
                parameters.get(ParameterListExtensions.COMMUTE_TRAVEL_TIME)?.value = info.travelTime.orEmpty()
                parameters.get(ParameterListExtensions.COMMUTE_TRANSPORT)?.value = info.travelMode.orEmpty()
                refineDialog.updateSearchResults(true)
            }
            // With no analytics instance, no event is tracked, but the sheet still opens.
            analytics?.track(
                Event.SearchRefinement(
                    "view",
                    "travel_time_filter",
                    category = "PROPERTY"
                )
            )
            SearchFilterDialogs.showDialog(bottomSheetFragment, fragmentManager, view.context)
        }
    }

    override fun bindView(view: View) {
        // The string resource is used only when the parameter has no display name.
        val defaultPoiTitle = parameter.displayName ?: view.resources.getText(R.string.poi_travel_time)
        // The localized "any" text is passed in for building the value shown.
        val travelTimeValue = TravelTimeValues.getPoiTravelTimeValue(
            searchInfoProvider,
            view.resources.getString(R.string.any),
            parameter,
            resourceProvider
        )

        val binding = CellRefineTravelTimeBinding.bind(view)
        binding.titleTextView.text = defaultPoiTitle
        binding.valueTextView.text = travelTimeValue

        // Both branches set the visibility, so a rebound view never keeps the tag from an earlier
        // bind. For example, a count of 1 on a parameter marked new shows the tag, and a count of
        // 2 hides it.
        refineDialog.fragmentActivity?.lifecycleScope?.launch {
            val clickCount = preferences.poiInteractionCount()
            if (clickCount < newTagThreshold && parameter.isDisplayNew) {
                binding.travelTimeNewTag.visibility = View.VISIBLE
            } else {
                binding.travelTimeNewTag.visibility = View.GONE
            }
        }

        view.setOnClickListener {
            onTravelTimeClicked(view, it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.cell_refine_travel_time
    }
}
