/*
 * Adapts the homeowner feature's navigation interface to the sold-search NavigationProvider. Each
 * navigate call is forwarded to exactly one provider method, with its arguments reshaped where the
 * provider's signature differs.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomeowner

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.NavigationProvider

class HomeownerNavigator(
    private val soldNavigationProvider: NavigationProvider
) : PropertyHomeownerNavigator {
    override fun navigateToListing(context: FragmentActivity, listingId: String) {
        soldNavigationProvider.openListing(context, listingId)
    }

    override fun navigateToSoldListing(
        context: FragmentActivity,
        propertyId: String,
        listingId: String?,
        propertySalesType: String?
    ) {
        // The provider takes non-null strings, so a missing listing id or sales type is passed on
        // as an empty string; for example, a null listingId arrives as "".
        soldNavigationProvider.openSoldProperty(context, propertyId, listingId ?: "", propertySalesType ?: "")
    }

    override fun navigateToNearbySold(context: FragmentActivity, latitude: Double, longitude: Double) {
        // The raw latitude and longitude are wrapped in a LatLng inside EntryCoordinates.CUSTOM,
        // so the nearby-sold search starts from the given point.
        soldNavigationProvider.seeAllNearby(context, EntryCoordinates.CUSTOM(LatLng(latitude, longitude)))
    }

    override fun navigateToNearbyForSale(context: FragmentActivity, mcat: String, parameters: HashMap<String, String>) {
        soldNavigationProvider.openSearch(context, mcat, parameters)
    }
}
