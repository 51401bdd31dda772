package nz.co.fenrevel.feature.property.pointofinterest.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Opens the points-of-interest screens from other features.
 */
interface POINavigator {

    /**
     * Shows the member's saved places over the given fragment manager.
     */
    fun showPoiSavedPlaces(fragmentManager: FragmentManager)

    /**
     * The point-of-interest selection sheet for the search parameter [parameterKey], titled [title].
     */
    fun poiSelectionFragment(fromListing: Boolean, parameterKey: String, title: String?): Fragment
}
