/*
 * Contract the homeowner page uses to leave for other screens: a for-sale listing, a sold listing,
 * nearby sold homes around a point, and a nearby for-sale search, each launched from the hosting
 * FragmentActivity.
 */
package nz.co.fenrevel.feature.property.homeowner.api.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Navigation out of the homeowner property page.
 */
interface PropertyHomeownerNavigator {
    fun navigateToListing(context: FragmentActivity, listingId: String)

    /**
     * Only propertyId is required; listingId and propertySalesType may be null.
     */
    fun navigateToSoldListing(context: FragmentActivity, propertyId: String, listingId: String?, propertySalesType: String?)

    fun navigateToNearbySold(context: FragmentActivity, latitude: Double, longitude: Double)

    fun navigateToNearbyForSale(context: FragmentActivity, mcat: String, parameters: HashMap<String, String>)
}
