/*
 * Routes the listing details feature to other screens: a sold property, a sold search near a
 * point, or the enquiry form. The sold-search sub-config is read from remote config once, on the
 * first call to openSoldProperty, and decides whether a for-sale property opens the live listing
 * instead. Sold screens are pushed only when the activity implements FragmentNavigationInterface,
 * so with any other activity those calls do nothing.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di

import androidx.fragment.app.FragmentActivity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragmentArgs
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.wrapper.model.Listing

class NavigationProvider(
    private val appConfig: RemoteConfig
) : PropertyListingDetailsNavigationProvider {

    /**
     * Lazy, so remote config is not read when the object is built. If the sub-config is absent,
     * requireNotNull throws IllegalArgumentException on first use.
     */
    private val propertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    override fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String
    ) {
        // For example, with the redirect enabled, listingId "123" and sale type "FOR_SALE", the
        // live listing opens. A blank listingId or any other sale type falls back to sold details
        // for propertyId.
        if (propertySoldSearchSubConfig.enableLiveLDPRedirect && listingId.isNotBlank() && propertySaleType == "FOR_SALE") {
            ListingFragment.start(activity, listingId)
        } else {
            (activity as? FragmentNavigationInterface)?.pushFragment(
                SoldListingDetailsFragment.start(SoldListingDetailsFragmentArgs(propertyId))
            )
        }
    }

    /**
     * Opens sold search centred on the given latitude and longitude as a custom entry point.
     */
    override fun seeAllNearby(activity: FragmentActivity, latitude: Double, longitude: Double) {
        (activity as? FragmentNavigationInterface)?.pushFragment(
            SoldSearchFragment.start(SoldSearchFragmentArgs(
                EntryCoordinates.CUSTOM(LatLng(latitude, longitude)),
                initialParameters = SoldSearchParameters(false)
            ))
        )
    }

    override fun openEnquiryForm(
        activity: FragmentActivity,
        listing: Listing,
        defaultMessage: String?,
        propertyFilesRequestData: PropertyFilesRequestData,
        enquiryFormCallback: EnquiryFormCallback?
    ) {
        // The callback goes to the fragment, which is then shown through the activity's support
        // fragment manager under a fixed tag.
        EnquiryFormFragment.start(
            EnquiryFormFragmentArgs(
                listing = listing,
                propertyFilesRequestData = propertyFilesRequestData,
                defaultMessage = defaultMessage
            ),
            enquiryFormCallback
        ).show(activity.supportFragmentManager, "EnquiryFormBottomSheet")
    }
}
