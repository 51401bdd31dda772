/*
 * Holds a reference to ListingState's sections property, for reading that field from a state.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingState

private val sectionsProperty = ListingState::sections
