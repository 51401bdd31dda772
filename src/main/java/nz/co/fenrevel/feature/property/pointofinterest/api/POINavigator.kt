package nz.co.fenrevel.feature.property.pointofinterest.api

import androidx.fragment.app.FragmentManager

/**
 * Opens the points-of-interest screens from other features.
 */
interface POINavigator {

    /**
     * Shows the member's saved places over the given fragment manager.
     */
    fun showPoiSavedPlaces(fragmentManager: FragmentManager)
}
