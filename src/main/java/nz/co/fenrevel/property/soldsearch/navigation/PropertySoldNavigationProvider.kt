/*
 * Sold search screens pass the current FragmentActivity with ids, coordinates or search
 * parameters, and the implementation picks and opens the destination.
 */
package nz.co.fenrevel.property.soldsearch.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

/**
 * Navigation out of sold search: live listings, sold listing details, tracking, nearby and standard search.
 */
interface PropertySoldNavigationProvider {
    /**
     * Tells whether an implementation supports openSearch navigation.
     */
    val supportsSearchNavigation: Boolean

    fun openListing(activity: FragmentActivity, listingId: String)

    /**
     * The caller passes its launcher, so the tracking flow's result comes back to that caller.
     */
    fun openTrackPropertyFlow(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>, propertyId: String)

    fun openSoldProperty(activity: FragmentActivity, propertyId: String, listingId: String, propertySaleType: String)

    fun redirectToHomeownerLDP(activity: FragmentActivity, propertyId: String)

    fun seeAllNearby(activity: FragmentActivity, position: EntryCoordinates)

    fun openSearch(activity: FragmentActivity, mcat: String, parameters: HashMap<String, String>)

    fun openTrackedHomes(activity: FragmentActivity)
}
