package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import nz.co.fenrevel.wrapper.model.Listing

/**
 * One-shot navigation from the all attributes screen; reset to Uninitialized once handled.
 */
sealed class PropertyAttributesNavigationEvents {
    object Uninitialized : PropertyAttributesNavigationEvents()

    object ToLogin : PropertyAttributesNavigationEvents()

    data class ToEnquiryForm(val listing: Listing) : PropertyAttributesNavigationEvents()

    data class ToRentiEnquiryForm(val listing: Listing) : PropertyAttributesNavigationEvents()
}
