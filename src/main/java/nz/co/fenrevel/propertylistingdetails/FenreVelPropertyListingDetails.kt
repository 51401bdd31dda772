package nz.co.fenrevel.propertylistingdetails

import androidx.fragment.app.Fragment
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails

/**
 * The property listing details feature as the app's listing page hosts it: a new
 * [PropertyListingFragment] for each call.
 */
class FenreVelPropertyListingDetails : PropertyListingDetails {
    override fun getPropertyListingDetailsFragment(): Fragment = PropertyListingFragment()
}
