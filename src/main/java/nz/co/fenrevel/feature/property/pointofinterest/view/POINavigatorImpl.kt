/*
 * Maps the navigator interface onto this feature's two sheets: one is shown directly, the other is
 * handed back as a fragment.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator

/**
 * Opens the points-of-interest sheets over the caller's fragment manager.
 */
class POINavigatorImpl : POINavigator {

    override fun showPoiSavedPlaces(fragmentManager: FragmentManager) {
        // The TAG lets the fragment manager find the shown sheet again.
        POISavedPlacesFragment().show(fragmentManager, POISavedPlacesFragment.TAG)
    }

    override fun poiSelectionFragment(fromListing: Boolean, parameterKey: String, title: String?): Fragment =
        POISelectionFragment.newInstance(fromListing, parameterKey, title)
}
