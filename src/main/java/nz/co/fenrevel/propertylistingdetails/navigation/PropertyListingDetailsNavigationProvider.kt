/*
 * Lets the feature ask the host app to open the sold-property page, the nearby list around a
 * latitude and longitude, or the enquiry form, without depending on those screens. Each call
 * receives the FragmentActivity to open them from.
 */
package nz.co.fenrevel.propertylistingdetails.navigation

import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The screens the property listing details feature opens outside itself; the app supplies them.
 */
interface PropertyListingDetailsNavigationProvider {

    fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    )

    fun seeAllNearby(activity: FragmentActivity, latitude: Double, longitude: Double)

    /**
     * enquiryFormCallback is nullable, so the form can be opened with nothing listening for its
     * outcome.
     */
    fun openEnquiryForm(
        activity: FragmentActivity,
        listing: Listing,
        defaultMessage: String?,
        propertyFilesRequestData: PropertyFilesRequestData,
        enquiryFormCallback: EnquiryFormCallback?,
    )
}
