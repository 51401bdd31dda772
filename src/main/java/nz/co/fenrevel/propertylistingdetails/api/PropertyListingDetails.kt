package nz.co.fenrevel.propertylistingdetails.api

import androidx.fragment.app.Fragment

/**
 * The property listing details feature as the listing page hosts it: the fragment that shows a
 * property listing inside the listing page's vertical container.
 */
interface PropertyListingDetails {
    fun getPropertyListingDetailsFragment(): Fragment
}
