/*
 * Event for new description text; reducing it leaves state unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

internal data class DescriptionUpdated(private val description: String) : ListingDetailsEvent()
